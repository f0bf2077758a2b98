package com.bumptech.glide.manager;

public class b_2 {
}
