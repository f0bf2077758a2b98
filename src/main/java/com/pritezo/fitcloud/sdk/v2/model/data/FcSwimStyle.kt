/*
 * Annotation for Int swim style codes 1 to 4; BINARY retention keeps it out of runtime reflection.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

@Retention(AnnotationRetention.BINARY)
annotation class FcSwimStyle {
    companion object {
        const val FREE_STYLE = 1
        const val BREAST_STROKE = 2
        const val BACK_STROKE = 3
        const val BUTTERFLY_STROKE = 4
    }
}
