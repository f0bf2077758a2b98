package com.example.mylibrary;

public class ImpedanceCorrection {
}
