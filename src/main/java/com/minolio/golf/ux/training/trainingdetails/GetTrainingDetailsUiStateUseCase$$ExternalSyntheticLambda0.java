/*
 * Holds two navigation click handlers for a training type, and the constructor used picks between
 * them. Handler 0 always navigates to a StartSessionRoute. Handler 1 navigates to the training
 * cycles overview only when the type maps to a protocol definition type. Both report navigation by
 * passing a NavigationAction.Navigate to onNavigate, and both return Unit.
 */
package com.minolio.golf.ux.training.trainingdetails;

import com.minolio.golf.ux.training.startsession.StartSessionRoute;
import com.minolio.golf.ux.training.trainingcyclesoverview.TrainingCyclesOverviewRoute;
import com.minolio.shared.golf.type.ProtocolDefinitionType;
import com.minolio.shared.golf.type.TrainingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.dalrevio.android.commons.ui.navigation.NavigationAction;

public final class GetTrainingDetailsUiStateUseCase$$ExternalSyntheticLambda0 implements Function0<Unit> {
   // 0: start a session, otherwise: open the training cycles overview
   public final int classId;
   public final TrainingType trainingType;
   public final Function1<NavigationAction, Unit> onNavigate;

   /**
    * The (onNavigate, trainingType) argument order sets classId 0; swapping the arguments at a
    * call site switches to the other handler.
    */
   public GetTrainingDetailsUiStateUseCase$$ExternalSyntheticLambda0(Function1<NavigationAction, Unit> onNavigate, TrainingType trainingType) {
      this.classId = 0;
      this.onNavigate = onNavigate;
      this.trainingType = trainingType;
   }

   /**
    * The (trainingType, onNavigate) order sets classId 1, the cycles-overview handler.
    */
   public GetTrainingDetailsUiStateUseCase$$ExternalSyntheticLambda0(TrainingType trainingType, Function1<NavigationAction, Unit> onNavigate) {
      this.classId = 1;
      this.onNavigate = onNavigate;
      this.trainingType = trainingType;
   }

   @Override
   public final Unit invoke() {
      switch (this.classId) {
         case 0: {
            // StartSessionRoute gets null as its second argument.
            NavigationAction.Navigate navigate = new NavigationAction.Navigate(new StartSessionRoute(this.trainingType, null));
            this.onNavigate.invoke(navigate);
            return Unit.INSTANCE;
         }
         default: {
            ProtocolDefinitionType protocolType = this.trainingType.toProtocolDefinitionType();
            // A training type with no protocol definition type yields null, and the click then
            // does nothing: no navigation and no error.
            if (protocolType != null) {
               NavigationAction.Navigate navigate = new NavigationAction.Navigate(new TrainingCyclesOverviewRoute(protocolType));
               this.onNavigate.invoke(navigate);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
