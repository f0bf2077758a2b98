package com.example.mylibrary;

public class IdGenerator {
}
