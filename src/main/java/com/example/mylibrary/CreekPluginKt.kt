package com.example.mylibrary
