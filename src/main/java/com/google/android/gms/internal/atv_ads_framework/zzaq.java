/*
 * Splits a character sequence into strings. zzb runs the iterator built from the stored strategy
 * over the sequence, copies each string it yields into a list and returns that list as
 * unmodifiable.
 */
package com.google.android.gms.internal.atv_ads_framework;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class zzaq {
    private final zzao zza;

    private zzaq(zzao strategy) {
        int limit = zzai.zzb;
        this.zza = strategy;
    }

    public static zzaq zza(char delimiter) {
        zzag matches = new zzag(':');
        return new zzaq(new zzao(matches));
    }

    public final List zzb(CharSequence sequence) {
        // A null sequence fails here with a NullPointerException before any iteration.
        sequence.getClass();
        zzao strategy = this.zza;
        zzaj settings = strategy.zza;
        Iterator iterator = new zzan(strategy, this, sequence, settings);
        List list = new ArrayList();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return DesugarCollections.unmodifiableList(list);
    }
}
