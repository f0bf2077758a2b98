/*
 * Looks up conversions between resource classes in a list of entries, each holding a source class,
 * a target class and a transcoder. getTranscodeClasses collects each distinct registered target
 * class that can serve a request. getTranscoder returns the transcoder of the first matching
 * entry. Both return early when the requested class is already assignable from the resource class,
 * giving that class alone or the identity transcoder.
 */
package app.transcode;

import app.util.IdentityTranscoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
   public final ArrayList entries = new ArrayList<>();

   public final synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
      ArrayList transcodeClasses = new ArrayList();
      if(transcodeClass.isAssignableFrom(resourceClass)) {
         transcodeClasses.add(transcodeClass);
         return transcodeClasses;
      } else {
         Iterator iterator = this.entries.iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // The entry's source must be the resource class or one of its supertypes, and its
            // target must be the requested class or a subtype of it. A target already collected is
            // skipped, so each class appears once.
            if(entry.sourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.targetClass) && !transcodeClasses.contains(entry.targetClass)) {
               transcodeClasses.add(entry.targetClass);
            }
         }

         return transcodeClasses;
      }
   }

   public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> resourceClass, Class<R> transcodeClass) {
      if(transcodeClass.isAssignableFrom(resourceClass)) {
         // Example: asking for Object from Bitmap returns the identity transcoder without checking
         // any entries.
         return IdentityTranscoder.INSTANCE;
      } else {
         Iterator iterator = this.entries.iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Entries are checked in list order, so when several match, the one added first wins.
            if(entry.sourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.targetClass)) {
               return entry.transcoder;
            }
         }

         throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
      }
   }

   public static final class Entry<Z, R> {
      public final Class<Z> sourceClass;
      public final Class<R> targetClass;
      public final ResourceTranscoder<Z, R> transcoder;

      public Entry(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> transcoder) {
         this.sourceClass = sourceClass;
         this.targetClass = targetClass;
         this.transcoder = transcoder;
      }
   }
}
