package com.renlaren.homemodule.home.bean

/**
 * Description: 家庭成员样式分享数据Bean
 * @param cardType 卡片类型
 * @param desc 内容
 * @param isShow 是否显示
 */
class FamilyShareDataBean(var cardType: Int) {// 卡片类型

    var desc: String? = null         // 内容
    var isShow = false   // 是否显示

    /**
     * Fields a constructor does not take keep their defaults: desc null, isShow false.
     */
    constructor(cardType: Int, desc: String?) : this(cardType) {
        this.desc = desc
    }

    constructor(cardType: Int, isShow: Boolean) : this(cardType) {
        this.isShow = isShow
    }

    constructor(cardType: Int, desc: String?, isShow: Boolean) : this(cardType) {
        this.desc = desc
        this.isShow = isShow
    }
}
