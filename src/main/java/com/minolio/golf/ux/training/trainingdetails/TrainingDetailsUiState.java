/*
 * Bundles what a training details screen reads: a StateFlow for whether the user is premium, a
 * StateFlow for the current TrainingDetails, and four click handlers. Readers collect the flows to
 * follow values over time, while the handlers pass start-session, shop-now, additional-info and
 * video clicks back to their owner. equals, hashCode and toString cover all six fields in
 * declaration order.
 */
package com.minolio.golf.ux.training.trainingdetails;

import com.minolio.shared.golf.domain.TrainingDetails;
import com.minolio.shared.golf.domain.TrainingWhatYouNeedItem;
import com.minolio.shared.golf.resources.video.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class TrainingDetailsUiState {
   /**
    * A StateFlow always holds a current value, so a reader can show premium status before any
    * update arrives.
    */
   public final StateFlow<Boolean> isPremiumUserFlow;
   /**
    * Readers take the latest TrainingDetails from here rather than from a stored copy.
    */
   public final StateFlow<TrainingDetails> trainingDetailsFlow;
   public final Function0<Unit> onStartSessionClick;
   /**
    * Receives the TrainingWhatYouNeedItem whose shop action was tapped.
    */
   public final Function1<TrainingWhatYouNeedItem, Unit> onShopNowClick;
   public final Function0<Unit> onAdditionalInfoClick;
   /**
    * Receives the VideoItem that was chosen.
    */
   public final Function1<VideoItem, Unit> onVideoClick;

   public TrainingDetailsUiState(StateFlow<Boolean> isPremiumUserFlow, StateFlow<TrainingDetails> trainingDetailsFlow, Function0<Unit> onStartSessionClick, Function1<TrainingWhatYouNeedItem, Unit> onShopNowClick, Function0<Unit> onAdditionalInfoClick, Function1<VideoItem, Unit> onVideoClick) {
      this.isPremiumUserFlow = isPremiumUserFlow;
      this.trainingDetailsFlow = trainingDetailsFlow;
      this.onStartSessionClick = onStartSessionClick;
      this.onShopNowClick = onShopNowClick;
      this.onAdditionalInfoClick = onAdditionalInfoClick;
      this.onVideoClick = onVideoClick;
   }

   @Override
   public String toString() {
      return "TrainingDetailsUiState(isPremiumUserFlow=" + this.isPremiumUserFlow + ", trainingDetailsFlow=" + this.trainingDetailsFlow + ", onStartSessionClick=" + this.onStartSessionClick + ", onShopNowClick=" + this.onShopNowClick + ", onAdditionalInfoClick=" + this.onAdditionalInfoClick + ", onVideoClick=" + this.onVideoClick + ")";
   }

   @Override
   public int hashCode() {
      // Each step adds the next field's hash and multiplies by 31, and onVideoClick is added last
      // without a multiply; with every hash 1 this gives 31, 992, 30783, 954304, 29583455, and
      // then 29583456.
      int result = this.isPremiumUserFlow.hashCode() * 31;
      result = (this.trainingDetailsFlow.hashCode() + result) * 31;
      result = (this.onStartSessionClick.hashCode() + result) * 31;
      result = (this.onShopNowClick.hashCode() + result) * 31;
      result = (this.onAdditionalInfoClick.hashCode() + result) * 31;
      return this.onVideoClick.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are checked in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof TrainingDetailsUiState)) {
         return false;
      } else {
         TrainingDetailsUiState state = (TrainingDetailsUiState)other;
         // Flows and handlers use their own equals, so states built from different flow or handler
         // objects can be unequal even when they hold the same values.
         if (!this.isPremiumUserFlow.equals(state.isPremiumUserFlow)) {
            return false;
         } else if (!this.trainingDetailsFlow.equals(state.trainingDetailsFlow)) {
            return false;
         } else if (!this.onStartSessionClick.equals(state.onStartSessionClick)) {
            return false;
         } else if (!this.onShopNowClick.equals(state.onShopNowClick)) {
            return false;
         } else if (!this.onAdditionalInfoClick.equals(state.onAdditionalInfoClick)) {
            return false;
         } else {
            return this.onVideoClick.equals(state.onVideoClick);
         }
      }
   }
}
