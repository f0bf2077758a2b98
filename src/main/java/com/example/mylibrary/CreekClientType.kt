/*
 * Enum with two lowercase constants, so each name matches its spelling.
 */
package com.example.mylibrary

/**
 *@Description: 客户端SDK类型
 */
enum class CreekClientType {
    none,
    titan,
}
