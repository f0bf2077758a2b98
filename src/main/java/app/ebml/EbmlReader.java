/*
 * Holds the parse state for an EBML listener: a stack of element ids with their offsets, a state
 * code, an 8-byte scratch buffer, a depth, an output, a pending offset and a VintDecoder.
 */
package app.ebml;

import java.util.ArrayDeque;

public final class EbmlReader implements EbmlListener {
   public final ArrayDeque<ElementState> elementStack = new ArrayDeque<>();
   public int state;
   public final byte[] scratch = new byte[8];
   public int depth;
   public EbmlOutput output;
   public long pendingOffset;
   public final VintDecoder varintReader = new VintDecoder();

   /**
    * Pairs an element id with the byte offset recorded for it. Both values are fixed at
    * construction.
    */
   public static final class ElementState {
      public final int elementId;
      public final long elementOffset;

      public ElementState(int elementId, long elementOffset) {
         this.elementId = elementId;
         this.elementOffset = elementOffset;
      }
   }
}
