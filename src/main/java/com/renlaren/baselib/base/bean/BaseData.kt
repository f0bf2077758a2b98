/*
 * Declares BaseData, an empty class with no fields or methods.
 */
package com.renlaren.baselib.base.bean

class BaseData
