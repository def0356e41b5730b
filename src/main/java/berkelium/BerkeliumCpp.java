package berkelium;

/**
 * The module's free functions: start Berkelium, let it do its pending work, and shut it down.
 */
public class BerkeliumCpp {
  public static boolean init(charWeakString homeDirectory) {
    return BerkeliumCppJNI.init(charWeakString.getCPtr(homeDirectory), homeDirectory);
  }

  public static void update() {
    BerkeliumCppJNI.update();
  }

  public static void destroy() {
    BerkeliumCppJNI.destroy();
  }

}
