package unnamed;

/**
 * Lookup tables turn enum ordinals into small case numbers for switches. For AspectRatio, R3_4,
 * R1_1 and R4_3 become 1, 2 and 3. For EditMode, Frame and PhotoIP become 1 and 2. Constants not
 * listed stay 0.
 */
public class EnumSwitchMaps {

    public static final int[] $SwitchMap$unnamed$AspectRatio
            = new int[AspectRatio.values().length];
    public static final int[] $SwitchMap$unnamed$EditMode;

    static {
        // Each entry catches NoSuchFieldError, so a constant missing at run time leaves its slot
        // at 0 instead of failing class loading.
        try {
            $SwitchMap$unnamed$AspectRatio[AspectRatio.R3_4.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectRatio[AspectRatio.R1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AspectRatio[AspectRatio.R4_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EditMode = new int[EditMode.values().length];
        try {
            $SwitchMap$unnamed$EditMode[EditMode.Frame.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$EditMode[EditMode.PhotoIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
