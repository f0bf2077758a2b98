package app.view

import com.renlaren.baselib.base.view.BaseView

/**
 * View of the exercise settings screen.
 */
interface ExerciseView : BaseView
