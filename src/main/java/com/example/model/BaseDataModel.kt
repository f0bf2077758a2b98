/*
 * Declares an empty class with no properties or members.
 */
package com.example.model

class BaseDataModel
