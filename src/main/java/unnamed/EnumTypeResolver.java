/*
 * Looks up an enum value by wire number by delegating to zzge$zzs.zzb.zzaz.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzs;

public final class EnumTypeResolver implements EnumValueMap {
    @Override
    public final EnumValue findValueByNumber(int number) {
        return zzge$zzs.zzb.zzaz(number);
    }
}
