/*
 * Immutable value holding a session's title, subtitle and date. Title and subtitle are functions
 * that produce text from a StringResources, so the text is resolved only when a caller supplies
 * the resources. equals and hashCode use all three fields.
 */
package com.minolio.golf.ux.training.swingsession;

import com.minolio.shared.golf.resources.strings.StringResources;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.Instant;

public final class CurrentSessionDisplayData {
   /**
    * Applied to a StringResources to get the title text; subtitle works the same way.
    */
   public final Function1<StringResources, String> title;
   public final Function1<StringResources, String> subtitle;
   public final Instant date;

   public CurrentSessionDisplayData(Function1<StringResources, String> title, Function1<StringResources, String> subtitle, Instant date) {
      this.title = title;
      this.subtitle = subtitle;
      this.date = date;
   }

   @Override
   public String toString() {
      return "CurrentSessionDisplayData(title=" + this.title + ", subtitle=" + this.subtitle + ", date=" + this.date + ")";
   }

   @Override
   public int hashCode() {
      // Combines the hashes as (title * 31 + subtitle) * 31 + date; each field is dereferenced
      // without a null check, so none may be null.
      int result = this.title.hashCode();
      result = result * 31 + this.subtitle.hashCode();
      result = result * 31 + this.date.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurrentSessionDisplayData)) {
         return false;
      } else {
         CurrentSessionDisplayData data = (CurrentSessionDisplayData)other;
         // Function fields are compared with their own equals, so two function objects that behave
         // alike can still compare unequal.
         if (!this.title.equals(data.title)) {
            return false;
         } else if (!this.subtitle.equals(data.subtitle)) {
            return false;
         } else {
            return this.date.equals(data.date);
         }
      }
   }
}
