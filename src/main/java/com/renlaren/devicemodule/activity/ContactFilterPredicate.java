/*
 * Wraps a Kotlin one-argument function as a Predicate, so that each test call is answered by
 * ContactActivity.matchesFilter with the element and the stored function.
 */
package com.renlaren.devicemodule.activity;

import j$.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ContactFilterPredicate implements Predicate {
    public final Function1 predicate;

    public ContactFilterPredicate(Function1 function1) {
        this.predicate = function1;
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        return ContactActivity.matchesFilter(obj, this.predicate);
    }
}
