package com.renlaren.viewlib.view;

public class CodeEditText {
}
