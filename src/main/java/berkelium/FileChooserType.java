/*
 * Enumerates four file-chooser kinds, each pairing a name with an int fetched from BerkeliumCppJNI
 * at class initialization; swigValue and toString expose them, and swigToEnum maps an int back
 * through swigValues.
 */
package berkelium;

public final class FileChooserType {
  public final static FileChooserType FileOpen = new FileChooserType("FileOpen", BerkeliumCppJNI.FileOpen_get());
  public final static FileChooserType FileOpenMultiple = new FileChooserType("FileOpenMultiple", BerkeliumCppJNI.FileOpenMultiple_get());
  public final static FileChooserType FileOpenFolder = new FileChooserType("FileOpenFolder", BerkeliumCppJNI.FileOpenFolder_get());
  public final static FileChooserType FileSaveAs = new FileChooserType("FileSaveAs", BerkeliumCppJNI.FileSaveAs_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static FileChooserType swigToEnum(int swigValue) {
    // Fast path: when values run from 0 in declaration order, the int is its own index, so 2 reads
    // swigValues[2] directly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Otherwise every constant is scanned, so sparse or reordered values still resolve.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + FileChooserType.class + " with value " + swigValue);
  }

  private FileChooserType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private FileChooserType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Keeps swigNext one past this value, so a later name-only constant would continue from it.
    swigNext = swigValue+1;
  }

  private FileChooserType(String swigName, FileChooserType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so static initialization fills it with already-built objects.
   */
  private static FileChooserType[] swigValues = { FileOpen, FileOpenMultiple, FileOpenFolder, FileSaveAs };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
