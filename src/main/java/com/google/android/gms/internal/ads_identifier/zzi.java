/*
 * Holds a shared volatile zzh instance, initially a zzg, plus two empty static methods.
 */
package com.google.android.gms.internal.ads_identifier;

import android.annotation.TargetApi;

public abstract class zzi {
    public static volatile zzh zza = new zzg();

    @TargetApi(28)
    public static void zza() {
    }

    public static void zzb(int i) {
    }
}
