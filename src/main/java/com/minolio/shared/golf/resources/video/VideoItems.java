/*
 * Holds a fixed catalogue of video entries as static constants. Each is a VideoItem built from a
 * numeric VideoId string, an image key from ImageKitIds and a boolean flag. All entries are
 * created in declaration order when the class is first initialized, and a static block placed
 * between them checks one id string for blankness. Nothing here looks entries up, changes them or
 * keeps any other state.
 */
package com.minolio.shared.golf.resources.video;

import com.minolio.shared.golf.inline.VideoId;
import com.minolio.shared.golf.resources.images.ImageKitIds;

import kotlin.text.StringsKt;

/**
 * The class is abstract and has only static members, so it cannot be instantiated and serves only
 * as a holder. The fully qualified ImageKitIds references and the short ones name the same
 * imported class.
 */
public abstract class VideoItems {

    /**
     * The third argument is false here, as it is for every field whose name ends in Overview and
     * for dynamicWarmup and fitnessASAP. Entries for level 2 and higher always pass true.
     */
    public static final VideoItem appWelcomeVideo = new VideoItem(new VideoId("1008533030"), com.minolio.shared.golf.resources.images.ImageKitIds.appWelcomeVideo, false);

    /**
     * Entries of one topic differ only in id and image key. For ball speed, levels 1 to 3 map to
     * ballSpeed1 to ballSpeed3.
     */
    public static final VideoItem ballSpeedApplicationLevel1 = new VideoItem(new VideoId("865653326"), com.minolio.shared.golf.resources.images.ImageKitIds.ballSpeed1, true);

    public static final VideoItem ballSpeedApplicationLevel2 = new VideoItem(new VideoId("865653345"), com.minolio.shared.golf.resources.images.ImageKitIds.ballSpeed2, true);

    public static final VideoItem ballSpeedApplicationLevel3 = new VideoItem(new VideoId("865653372"), com.minolio.shared.golf.resources.images.ImageKitIds.ballSpeed3, true);

    /**
     * Ids are independent literals, not computed from the level number, so changing one entry
     * never shifts another.
     */
    public static final VideoItem ballSpeedApplicationOverview = new VideoItem(new VideoId("886557037"), com.minolio.shared.golf.resources.images.ImageKitIds.ballSpeed, false);

    /**
     * Level 1 entries are not uniform. counterweightLevel1, fbpBalanceAndStabilityLevel1,
     * overspeedLevel1 and squeezeLevel1 pass false, while the other level 1 entries pass true.
     */
    public static final VideoItem counterweightLevel1 = new VideoItem(new VideoId("865653402"), com.minolio.shared.golf.resources.images.ImageKitIds.cwLevel1, false);

    public static final VideoItem counterweightLevel2 = new VideoItem(new VideoId("865653430"), com.minolio.shared.golf.resources.images.ImageKitIds.cwLevel2, true);

    public static final VideoItem counterweightLevel3 = new VideoItem(new VideoId("865653456"), com.minolio.shared.golf.resources.images.ImageKitIds.cwLevel3, true);

    public static final VideoItem counterweightOverview = new VideoItem(new VideoId("886557404"), com.minolio.shared.golf.resources.images.ImageKitIds.counterweight, false);

    public static final VideoItem dynamicWarmup = new VideoItem(new VideoId("697443191"), com.minolio.shared.golf.resources.images.ImageKitIds.dynamicWarmUp, false);

    /**
     * Balance and stability runs to level 4 and overspeed to level 5, the longest tracks here;
     * every other topic stops at level 2 or 3.
     */
    public static final VideoItem fbpBalanceAndStabilityLevel1 = new VideoItem(new VideoId("998883783"), com.minolio.shared.golf.resources.images.ImageKitIds.fbpBalanceAndStability1, false);

    public static final VideoItem fbpBalanceAndStabilityLevel2 = new VideoItem(new VideoId("1003331707"), com.minolio.shared.golf.resources.images.ImageKitIds.fbpBalanceAndStability2, true);

    public static final VideoItem fbpBalanceAndStabilityLevel3 = new VideoItem(new VideoId("1003333805"), com.minolio.shared.golf.resources.images.ImageKitIds.fbpBalanceAndStability3, true);

    public static final VideoItem fbpBalanceAndStabilityLevel4 = new VideoItem(new VideoId("1003336432"), com.minolio.shared.golf.resources.images.ImageKitIds.fbpBalanceAndStability4, true);

    public static final VideoItem fbpOverview = new VideoItem(new VideoId("988569024"), com.minolio.shared.golf.resources.images.ImageKitIds.fbpTraining, false);

    /**
     * Fitness entries have no level numbers. The four body-area entries pass true and the ASAP
     * entry passes false.
     */
    public static final VideoItem fitnessASAP = new VideoItem(new VideoId("865653642"), com.minolio.shared.golf.resources.images.ImageKitIds.fitnessAsap, false);

    public static final VideoItem fitnessCoreStrength = new VideoItem(new VideoId("865653675"), com.minolio.shared.golf.resources.images.ImageKitIds.fitnessCore, true);

    public static final VideoItem fitnessLowerBodyStrength = new VideoItem(new VideoId("865653717"), com.minolio.shared.golf.resources.images.ImageKitIds.fitnessLowerBody, true);

    /**
     * fitnessMobility is paired with the fitnessFullBody image key, so image keys cannot be
     * inferred from field names.
     */
    public static final VideoItem fitnessMobility = new VideoItem(new VideoId("865653696"), com.minolio.shared.golf.resources.images.ImageKitIds.fitnessFullBody, true);

    public static final VideoItem fitnessOverview = new VideoItem(new VideoId("886558149"), com.minolio.shared.golf.resources.images.ImageKitIds.fitness, false);

    public static final VideoItem fitnessUpperBodyStrength = new VideoItem(new VideoId("865653748"), com.minolio.shared.golf.resources.images.ImageKitIds.fitnessUpperBody, true);

    public static final VideoItem groundForceLevel1 = new VideoItem(new VideoId("865653481"), com.minolio.shared.golf.resources.images.ImageKitIds.gf1, true);

    public static final VideoItem groundForceLevel2 = new VideoItem(new VideoId("865653507"), com.minolio.shared.golf.resources.images.ImageKitIds.gf2, true);

    public static final VideoItem groundForceLevel3 = new VideoItem(new VideoId("865653525"), com.minolio.shared.golf.resources.images.ImageKitIds.gf3, true);

    public static final VideoItem groundForceOverview = new VideoItem(new VideoId("886557564"), com.minolio.shared.golf.resources.images.ImageKitIds.groundForce, false);

    static {
        // VideoId rejects blank values
        if (StringsKt.isBlank("935853809")) {
            // Throwing during static initialization makes the class fail to initialize on first
            // use, so none of its constants become reachable. Because static code runs in textual
            // order, this check runs after groundForceOverview is built and before lagLevel1.
            throw new IllegalArgumentException("VideoId cannot have a empty value");
        }
    }

    /**
     * The lag levels take the wristMechanics1 and wristMechanics2 image keys, and their matching
     * overview is wristMechanicsOverview further down.
     */
    public static final VideoItem lagLevel1 = new VideoItem(new VideoId("865653849"), com.minolio.shared.golf.resources.images.ImageKitIds.wristMechanics1, true);

    public static final VideoItem lagLevel2 = new VideoItem(new VideoId("865653867"), com.minolio.shared.golf.resources.images.ImageKitIds.wristMechanics2, true);

    public static final VideoItem overspeedLevel1 = new VideoItem(new VideoId("873473365"), com.minolio.shared.golf.resources.images.ImageKitIds.overspeedLevel1, false);

    public static final VideoItem overspeedLevel2 = new VideoItem(new VideoId("865653552"), com.minolio.shared.golf.resources.images.ImageKitIds.overspeedLevel2, true);

    public static final VideoItem overspeedLevel3 = new VideoItem(new VideoId("865653576"), com.minolio.shared.golf.resources.images.ImageKitIds.overspeedLevel3, true);

    public static final VideoItem overspeedLevel4 = new VideoItem(new VideoId("865653588"), com.minolio.shared.golf.resources.images.ImageKitIds.overspeedLevel4, true);

    public static final VideoItem overspeedLevel5 = new VideoItem(new VideoId("865653614"), com.minolio.shared.golf.resources.images.ImageKitIds.overspeedLevel5, true);

    /**
     * Each constant is public static final, so renaming or removing one means changing any code
     * that names it.
     */
    public static final VideoItem overspeedOverview = new VideoItem(new VideoId("886557929"), com.minolio.shared.golf.resources.images.ImageKitIds.overspeed, false);

    /**
     * The twelve physicalAssessment entries and selfPhysicalAssessment all share
     * ImageKitIds.assessments and pass true; only their ids tell them apart.
     */
    public static final VideoItem physicalAssessmentGroundAnkle = new VideoItem(new VideoId("946785973"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentGroundEyesClosed = new VideoItem(new VideoId("946786568"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentGroundEyesOpen = new VideoItem(new VideoId("946786674"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentGroundFrontSquat = new VideoItem(new VideoId("946786211"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentLagWrist90 = new VideoItem(new VideoId("946785696"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentLagWristBow = new VideoItem(new VideoId("946786114"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentLagWristFlexion = new VideoItem(new VideoId("946786949"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentLagWristRadial = new VideoItem(new VideoId("946787061"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentRotationalHip = new VideoItem(new VideoId("946786345"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentRotationalMultiSeg = new VideoItem(new VideoId("946786430"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentRotationalToeTouch = new VideoItem(new VideoId("946786779"), ImageKitIds.assessments, true);

    public static final VideoItem physicalAssessmentRotationalTorso = new VideoItem(new VideoId("946786867"), ImageKitIds.assessments, true);

    /**
     * Rotational sequencing, squeeze and warm-up each have two levels plus an overview.
     */
    public static final VideoItem rotationalSequencingLevel1 = new VideoItem(new VideoId("865653770"), com.minolio.shared.golf.resources.images.ImageKitIds.rotationalLevel1, true);

    public static final VideoItem rotationalSequencingLevel2 = new VideoItem(new VideoId("865653793"), com.minolio.shared.golf.resources.images.ImageKitIds.rotationalLevel2, true);

    public static final VideoItem rotationalSequencingOverview = new VideoItem(new VideoId("886558281"), com.minolio.shared.golf.resources.images.ImageKitIds.rotational, false);

    public static final VideoItem selfPhysicalAssessment = new VideoItem(new VideoId("886558456"), ImageKitIds.assessments, true);

    public static final VideoItem squeezeLevel1 = new VideoItem(new VideoId("865653819"), com.minolio.shared.golf.resources.images.ImageKitIds.squeezeLevel1, false);

    public static final VideoItem squeezeLevel2 = new VideoItem(new VideoId("865653829"), com.minolio.shared.golf.resources.images.ImageKitIds.squeezeLevel2, true);

    public static final VideoItem squeezeOverview = new VideoItem(new VideoId("935850687"), com.minolio.shared.golf.resources.images.ImageKitIds.squeeze, false);

    /**
     * These field names use a lowercase l in warmUplevel1 and warmUplevel2, while the image keys
     * are warmUpLevel1 and warmUpLevel2; code must use the exact field names.
     */
    public static final VideoItem warmUplevel1 = new VideoItem(new VideoId("878705272"), com.minolio.shared.golf.resources.images.ImageKitIds.warmUpLevel1, true);

    public static final VideoItem warmUplevel2 = new VideoItem(new VideoId("878706871"), com.minolio.shared.golf.resources.images.ImageKitIds.warmUpLevel2, true);

    public static final VideoItem warmupOverview = new VideoItem(new VideoId("935851432"), com.minolio.shared.golf.resources.images.ImageKitIds.warmUp, false);

    public static final VideoItem wristMechanicsOverview = new VideoItem(new VideoId("886557773"), com.minolio.shared.golf.resources.images.ImageKitIds.wristMechanics, false);

    /**
     * The last four entries have no level in their names, use fbp-prefixed image keys and pass
     * true. They are initialized last, after the static check.
     */
    public static final VideoItem groundReactionForceTiming = new VideoItem(new VideoId("998834051"), ImageKitIds.fbpGroundForceTiming, true);

    public static final VideoItem lateralForce = new VideoItem(new VideoId("1013505473"), ImageKitIds.fbpLateralForce, true);

    public static final VideoItem torque = new VideoItem(new VideoId("999534923"), ImageKitIds.fbpTorque, true);

    public static final VideoItem verticalForce = new VideoItem(new VideoId("999618691"), ImageKitIds.fbpVerticalForce, true);

}
