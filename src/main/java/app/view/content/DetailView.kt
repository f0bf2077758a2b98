/*
 * Adds no members, so implementers supply only what BaseView requires.
 */
package app.view.content

import com.renlaren.baselib.base.view.BaseView

interface DetailView : BaseView
