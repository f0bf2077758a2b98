package com.example.mylibrary;

public class ImpedanceCalc {
}
