package strings;

// The literals of this library are hidden: every call site passes "" in place of its text,
// and they stay hidden. This class decodes nothing; it hands each argument back unchanged.
public final class StringDecoder {
   /**
    * No instances; only the static method is used.
    */
   private StringDecoder() {
   }

   public static String decode(String s) {
      return s;
   }
}
