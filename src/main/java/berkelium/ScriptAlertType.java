/*
 * Models the three kinds of script dialog as a fixed set of constants whose integer codes come
 * from native getters, and maps a code back to its constant.
 */
package berkelium;

public final class ScriptAlertType {
  /**
   * Each code is read through BerkeliumCppJNI when this class initializes, so the numbers are not
   * written in the Java code.
   */
  public final static ScriptAlertType JavascriptAlert = new ScriptAlertType("JavascriptAlert", BerkeliumCppJNI.JavascriptAlert_get());
  public final static ScriptAlertType JavascriptConfirm = new ScriptAlertType("JavascriptConfirm", BerkeliumCppJNI.JavascriptConfirm_get());
  public final static ScriptAlertType JavascriptPrompt = new ScriptAlertType("JavascriptPrompt", BerkeliumCppJNI.JavascriptPrompt_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ScriptAlertType swigToEnum(int swigValue) {
    // Tries the code as an array index first, which hits only when code equals position; for
    // example, code 1 returns swigValues[1] if that constant's swigValue is 1.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Otherwise scans every constant, so an unknown or negative code reaches the exception.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ScriptAlertType.class + " with value " + swigValue);
  }

  private ScriptAlertType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ScriptAlertType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ScriptAlertType(String swigName, ScriptAlertType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order matches the constants above, which lets the index lookup succeed when codes run 0,
   * 1, 2.
   */
  private static ScriptAlertType[] swigValues = { JavascriptAlert, JavascriptConfirm, JavascriptPrompt };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
