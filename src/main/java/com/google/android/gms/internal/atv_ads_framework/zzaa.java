/*
 * Holds a record with four optional fields and a two-way choice. Bits 1, 2, 4 and 8 of zzd mark
 * which of zzg, zzh, zzi and zzj are set. zzf holds the chosen value, and zze records its case: 5
 * for zzy, 6 for zzn and 0 when unset, so setting one case overwrites the other. A shared default
 * instance is registered with the base class at load, and zza starts a builder from it. Each
 * static access setter rejects null through getClass before storing.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzaa extends zzdd implements zzeh {
    private static final zzaa zzb = new zzaa();
    int zzd;
    Object zzf;
    zzu zzg;
    zzk zzh;
    zzs zzi;
    zzp zzj;
    int zze = 0;

    static {
        zzdd.zzx(zzaa.class, zzb);
    }

    private zzaa() {}

    public static zzz zza() {
        return (zzz) zzb.zzp();
    }

    static void access$13100(zzaa message, zzk value) {
        value.getClass();
        message.zzh = value;
        message.zzd |= 2;
    }

    static void access$23200(zzaa message, zzn value) {
        value.getClass();
        message.zzf = value;
        message.zze = 6;
    }

    static void access$25000(zzaa message, zzp value) {
        value.getClass();
        message.zzj = value;
        message.zzd |= 8;
    }

    static void access$30800(zzaa message, zzu value) {
        value.getClass();
        message.zzg = value;
        message.zzd |= 1;
    }

    static void access$32400(zzaa message, zzs value) {
        value.getClass();
        message.zzi = value;
        message.zzd |= 4;
    }

    static void access$34400(zzaa message, zzy value) {
        value.getClass();
        message.zzf = value;
        message.zze = 5;
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg1, Object arg2) {
        // The request is shifted down by one before the switch; the cases return a byte 1, layout
        // data, a new empty instance, a new builder or the shared default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", zzy.class, zzn.class};
                return zzu(zzb,
                        "",
                        objects);
            case 3:
                return new zzaa();
            case 4:
                return new zzz(null);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    static zzaa zzb() {
        return zzb;
    }
}
