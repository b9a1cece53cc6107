/*
 * Builds two lookup tables for ChoiceMode and DialogButton. Each is sized to its enum's constant
 * count, indexed by ordinal and filled with case numbers 1 to 3; other slots stay 0.
 */
package unnamed;

/** Maps enum constants to the case indices used by switch statements. */
public class EnumSwitchMap {
   public static final int[] CHOICE_MODE = new int[ChoiceDialog.ChoiceMode.values().length];
   public static final int[] DIALOG_BUTTON;

   static {
      // Each assignment has its own catch, so a constant missing at run time leaves only that slot
      // at 0 and does not fail class initialisation.
      try {
         CHOICE_MODE[ChoiceDialog.ChoiceMode.REGULAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         CHOICE_MODE[ChoiceDialog.ChoiceMode.SINGLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         CHOICE_MODE[ChoiceDialog.ChoiceMode.MULTI.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      DIALOG_BUTTON = new int[DialogButton.values().length];
      try {
         DIALOG_BUTTON[DialogButton.NEUTRAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         DIALOG_BUTTON[DialogButton.NEGATIVE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         DIALOG_BUTTON[DialogButton.POSITIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
