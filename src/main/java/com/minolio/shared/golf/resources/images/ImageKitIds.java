/*
 * Holds a fixed catalogue of ImageKitAssetId constants, one public static final field per asset
 * key, so callers can name an image or video by field instead of repeating its key string. Every
 * field is a blank final, and the single static initializer gives each one its value when the
 * class is first initialized. The JVM runs that block once per class loader, and no field can be
 * read from outside before then. The class is abstract and declares no instance members, so it
 * only holds these shared constants.
 */
package com.minolio.shared.golf.resources.images;

import com.minolio.shared.golf.inline.ImageKitAssetId;

/**
 * ImageKit asset ids for the images and videos used by the golf app.
 */
public abstract class ImageKitIds {

    /**
     * Declared without an initializer, like every field here: Java requires each blank static
     * final to be assigned exactly once in the static block, so a new field needs a matching
     * assignment there, and a second assignment to the same field fails to compile. This field's
     * key adds a -crop suffix that its name lacks, which is why assets should be traced by key
     * string rather than by field name.
     */
    public static final ImageKitAssetId fitnessBoard;
    /**
     * The numbered fields in this run are assigned in the static block in an order that differs
     * from their declaration order, for example the 2 before the 1. Declaration order of blank
     * finals has no effect on the values, so reordering either list is harmless as long as each
     * field is still assigned once.
     */
    public static final ImageKitAssetId cody2;
    public static final ImageKitAssetId jason1;
    public static final ImageKitAssetId nanna2;
    public static final ImageKitAssetId padraig1;
    public static final ImageKitAssetId padraig2;
    public static final ImageKitAssetId padraig4;
    public static final ImageKitAssetId padraig5;
    public static final ImageKitAssetId padraig6;
    public static final ImageKitAssetId padraig7;
    /**
     * Its key is c-club-header and does not contain the word counterweight, so searching the keys
     * for counterweight will not find this header.
     */
    public static final ImageKitAssetId headerCounterweight;
    /**
     * These three keys are spelled cw-level1 to cw-level3, with no hyphen before the digit. The
     * counterweightLevelNVisual keys use cw-level-N-visual instead, so the two families are
     * distinct strings and cannot be derived from each other by adding a suffix.
     */
    public static final ImageKitAssetId cwLevel1;
    public static final ImageKitAssetId cwLevel2;
    public static final ImageKitAssetId cwLevel3;
    public static final ImageKitAssetId threeClubSet;
    public static final ImageKitAssetId cody1;
    public static final ImageKitAssetId overspeed;
    /**
     * Five levels, each paired by number with an overspeedLevelNVisual field further down. Each
     * also has a matching level badge key that the static block constructs without keeping.
     */
    public static final ImageKitAssetId overspeedLevel1;
    public static final ImageKitAssetId overspeedLevel2;
    public static final ImageKitAssetId overspeedLevel3;
    public static final ImageKitAssetId overspeedLevel4;
    public static final ImageKitAssetId overspeedLevel5;

    /**
     * The field name describes the shop item, but the key passed is dynamometer.
     */
    public static final ImageKitAssetId shopGripStrengthMeter;
    public static final ImageKitAssetId squeeze;
    /**
     * Each squeeze level has a matching squeezeLevelNVisual field below. Its squeeze-level-N-badge
     * key is constructed in the static block between the two but kept by no field.
     */
    public static final ImageKitAssetId squeezeLevel1;
    public static final ImageKitAssetId squeezeLevel2;

    /**
     * Header fields are spread through the class rather than grouped. This one and headerSqueeze
     * sit among their topics, and the rest come at the end. Each key ends in -header, except the
     * counterweight header, whose key is c-club-header.
     */
    public static final ImageKitAssetId headerWarmUp;
    public static final ImageKitAssetId warmUpLevel1;
    public static final ImageKitAssetId warmUpLevel2;
    public static final ImageKitAssetId dynamicWarmUp;
    public static final ImageKitAssetId whatIsWarmUps;
    public static final ImageKitAssetId headerSqueeze;
    /**
     * Declared before counterweight but assigned after it in the static block. This is allowed
     * because no statement in the block reads either field.
     */
    public static final ImageKitAssetId whatIsCounterweight;
    public static final ImageKitAssetId counterweight;
    public static final ImageKitAssetId squeezeLevel1Visual;
    public static final ImageKitAssetId squeezeLevel2Visual;

    /**
     * The other icon fields, for unlock, help circle and star, are declared much further down.
     * Their keys share the same icon- prefix.
     */
    public static final ImageKitAssetId iconTrophy;
    public static final ImageKitAssetId headerWristMechanics;
    public static final ImageKitAssetId whatIsWristMechanics;
    public static final ImageKitAssetId wristMechanics;
    public static final ImageKitAssetId wristMechanics1;
    public static final ImageKitAssetId wristMechanics2;
    public static final ImageKitAssetId headerRotationalSequencing;
    public static final ImageKitAssetId rotational;
    public static final ImageKitAssetId rotationalLevel1;
    public static final ImageKitAssetId rotationalLevel2;
    public static final ImageKitAssetId femaleCClubBackswing;
    public static final ImageKitAssetId warmUpLevel1Visual;
    public static final ImageKitAssetId warmUpLevel2Visual;
    /**
     * Keys for these three use the cw-level-N-visual spelling, with a hyphen before the digit,
     * unlike the cwLevelN keys above.
     */
    public static final ImageKitAssetId counterweightLevel1Visual;
    public static final ImageKitAssetId counterweightLevel2Visual;
    public static final ImageKitAssetId counterweightLevel3Visual;
    /**
     * The keys for this pair and the rotational pair below use short prefixes (wm- and rs-) rather
     * than the full words in the field names, so the field names cannot be turned into keys
     * mechanically.
     */
    public static final ImageKitAssetId wristMechanicsLevel1Visual;
    public static final ImageKitAssetId wristMechanicsLevel2Visual;
    public static final ImageKitAssetId rotationalSequencingLevel1Visual;
    public static final ImageKitAssetId rotationalSequencingLevel2Visual;
    public static final ImageKitAssetId shopSqueeze;
    public static final ImageKitAssetId fitness;
    public static final ImageKitAssetId fitnessUpperBody;
    public static final ImageKitAssetId shopCClub;
    public static final ImageKitAssetId overspeedLevel1Visual;
    public static final ImageKitAssetId overspeedLevel2Visual;
    public static final ImageKitAssetId overspeedLevel3Visual;
    public static final ImageKitAssetId overspeedLevel4Visual;
    public static final ImageKitAssetId overspeedLevel5Visual;
    public static final ImageKitAssetId overspeedTrainingCycles;

    public static final ImageKitAssetId fitnessFullBody;
    public static final ImageKitAssetId fitnessLowerBody;
    public static final ImageKitAssetId fitnessCore;
    public static final ImageKitAssetId fitnessAsap;

    /**
     * The keys for these visuals use short letter groups, such as fitness-ubs-visual, in place of
     * the words in the field names. Only the fitness ASAP visual keeps the same word in both.
     */
    public static final ImageKitAssetId fitnessUpperBodyStrengthVisual;
    public static final ImageKitAssetId fitnessLowerBodyStrengthVisual;
    public static final ImageKitAssetId fitnessCoreStrengthVisual;
    public static final ImageKitAssetId fitnessFullBodyMobilityVisual;
    public static final ImageKitAssetId fitnessAsapVisual;
    /**
     * This key breaks the lowercase, hyphenated pattern of its neighbours: it uses underscores and
     * mixed case. The string is passed exactly as written, so rewriting it in the common style
     * changes the id this field holds.
     */
    public static final ImageKitAssetId dynamicWarmUpVisual;
    public static final ImageKitAssetId assessments;

    /**
     * Six pedal states get fields. A seventh key, force-pedal-foot, is constructed in the static
     * block and kept by none of them.
     */
    public static final ImageKitAssetId forcePedalNone;
    public static final ImageKitAssetId forcePedalLeadingRed;
    public static final ImageKitAssetId forcePedalLeadingYellow;
    public static final ImageKitAssetId forcePedalTrailing;
    public static final ImageKitAssetId forcePedalBothLeadingRed;
    public static final ImageKitAssetId forcePedalBothLeadingYellow;

    public static final ImageKitAssetId groundForce;
    /**
     * Three numbered ground force keys, gf-1 to gf-3, separate from the groundForceLevelNVisual
     * fields and from the three ground force badge keys built without a field.
     */
    public static final ImageKitAssetId gf1;
    public static final ImageKitAssetId gf2;
    public static final ImageKitAssetId gf3;
    public static final ImageKitAssetId whatIsGroundForce;
    public static final ImageKitAssetId groundForceLevel1Visual;
    public static final ImageKitAssetId groundForceLevel2Visual;
    public static final ImageKitAssetId groundForceLevel3Visual;

    public static final ImageKitAssetId prgr;

    /**
     * Ten numbered keys, fbp-1 to fbp-10. The numbers are not zero-padded, so code that sorts
     * these keys as strings would put fbp-10 between fbp-1 and fbp-2.
     */
    public static final ImageKitAssetId fbp1;
    public static final ImageKitAssetId fbp2;
    public static final ImageKitAssetId fbp3;
    public static final ImageKitAssetId fbp4;
    public static final ImageKitAssetId fbp5;
    public static final ImageKitAssetId fbp6;
    public static final ImageKitAssetId fbp7;
    public static final ImageKitAssetId fbp8;
    public static final ImageKitAssetId fbp9;
    public static final ImageKitAssetId fbp10;

    /**
     * This field and headerForceBoardPro are built from the same key string, force-board-header,
     * as two separate objects. Whether they compare equal depends on ImageKitAssetId, whose
     * equality is not defined here. Changing the key of one leaves the other on the old string.
     */
    public static final ImageKitAssetId fbpHeader;
    public static final ImageKitAssetId fbpTraining;
    public static final ImageKitAssetId fbpWhatIs;
    public static final ImageKitAssetId fbpWhatYouNeed;

    public static final ImageKitAssetId fbpVerticalForce;
    public static final ImageKitAssetId fbpLateralForce;
    public static final ImageKitAssetId fbpBalanceAndStability1;
    public static final ImageKitAssetId fbpBalanceAndStability2;
    public static final ImageKitAssetId fbpBalanceAndStability3;
    public static final ImageKitAssetId fbpBalanceAndStability4;
    /**
     * The three difficulty fields are declared and assigned in hard, medium, easy order. Nothing
     * here links them to a numeric level.
     */
    public static final ImageKitAssetId fbpHard;
    public static final ImageKitAssetId fbpMedium;
    public static final ImageKitAssetId fbpEasy;
    public static final ImageKitAssetId fbpTorque;
    public static final ImageKitAssetId fbpPro;
    public static final ImageKitAssetId fbpGroundForceTiming;
    public static final ImageKitAssetId tylerCoaching;

    public static final ImageKitAssetId iconUnlock;
    public static final ImageKitAssetId iconHelpCircle;
    public static final ImageKitAssetId iconStar;

    public static final ImageKitAssetId forcePedals;
    /**
     * The only key here spelled with underscores, and the javadoc notes that the catalogue covers
     * videos as well as images. As with the other keys, the string is passed verbatim.
     */
    public static final ImageKitAssetId appWelcomeVideo;

    /**
     * These three keys are bare words with no topic prefix or suffix, unlike almost every other
     * key in the class.
     */
    public static final ImageKitAssetId gold;
    public static final ImageKitAssetId silver;
    public static final ImageKitAssetId bronze;

    public static final ImageKitAssetId warmUp;
    public static final ImageKitAssetId ballSpeed;
    public static final ImageKitAssetId ballSpeed1;
    public static final ImageKitAssetId ballSpeed2;
    public static final ImageKitAssetId ballSpeed3;

    public static final ImageKitAssetId padraigSqueeze;
    public static final ImageKitAssetId cheyenne1;
    /**
     * The keys use the short prefix bsa- and carry the level number after level-.
     */
    public static final ImageKitAssetId ballSpeedApplicationLevel1Visual;
    public static final ImageKitAssetId ballSpeedApplicationLevel2Visual;
    public static final ImageKitAssetId ballSpeedApplicationLevel3Visual;
    public static final ImageKitAssetId whatIsBallSpeedApplication;
    /**
     * Shares its key string with fbpHeader; see that field.
     */
    public static final ImageKitAssetId headerForceBoardPro;
    public static final ImageKitAssetId headerBallSpeedApplication;
    public static final ImageKitAssetId headerFitness;
    public static final ImageKitAssetId headerGroundForce;
    public static final ImageKitAssetId headerOverspeed;


    static {
        // Ids created without a field of their own are constructed and dropped.
        fitnessBoard = new ImageKitAssetId("fitness-board-crop");
        // The static block runs once during class initialization. If any ImageKitAssetId
        // constructor call in it throws, initialization fails with ExceptionInInitializerError,
        // and later uses of the class fail with NoClassDefFoundError. One failing call therefore
        // leaves every field here unavailable, not just the one being built.
        cody2 = new ImageKitAssetId("cody2");
        // Statements like this are interleaved with the assignments. Removing one changes no
        // field's value. Giving one a field means declaring it above and turning this statement
        // into an assignment, since an unassigned blank final will not compile.
        new ImageKitAssetId("cody3");
        jason1 = new ImageKitAssetId("jason1");
        new ImageKitAssetId("nanna1");
        nanna2 = new ImageKitAssetId("nanna2");
        padraig1 = new ImageKitAssetId("padraig1");
        padraig2 = new ImageKitAssetId("padraig2");
        new ImageKitAssetId("padraig3");
        padraig4 = new ImageKitAssetId("padraig4");
        padraig5 = new ImageKitAssetId("padraig5");
        padraig6 = new ImageKitAssetId("padraig6");
        padraig7 = new ImageKitAssetId("padraig7");
        // Key for headerCounterweight. It is the only header key here that does not repeat its
        // topic word.
        headerCounterweight = new ImageKitAssetId("c-club-header");
        // No hyphen before the digit in these three keys, unlike the cw-level-N-visual keys
        // assigned further down.
        cwLevel1 = new ImageKitAssetId("cw-level1");
        cwLevel2 = new ImageKitAssetId("cw-level2");
        cwLevel3 = new ImageKitAssetId("cw-level3");
        threeClubSet = new ImageKitAssetId("three-club-set");
        new ImageKitAssetId("cheyenne2");
        cody1 = new ImageKitAssetId("cody1");
        new ImageKitAssetId("nanna3");
        overspeed = new ImageKitAssetId("overspeed");
        // Three overspeed cycle badge keys with no field. The overspeedTrainingCycles field
        // further down uses a different key.
        new ImageKitAssetId("overspeed-cycle-1-badge");
        new ImageKitAssetId("overspeed-cycle-2-badge");
        new ImageKitAssetId("overspeed-cycle-3-badge");
        overspeedLevel1 = new ImageKitAssetId("overspeed-level-1");
        overspeedLevel2 = new ImageKitAssetId("overspeed-level-2");
        overspeedLevel3 = new ImageKitAssetId("overspeed-level-3");
        overspeedLevel4 = new ImageKitAssetId("overspeed-level-4");
        overspeedLevel5 = new ImageKitAssetId("overspeed-level-5");

        // The shop grip strength meter field takes this key, which shares no word with the field
        // name.
        shopGripStrengthMeter = new ImageKitAssetId("dynamometer");
        new ImageKitAssetId("sledgehammer-badge");
        squeeze = new ImageKitAssetId("squeeze");
        squeezeLevel1 = new ImageKitAssetId("squeeze-level-1");
        squeezeLevel2 = new ImageKitAssetId("squeeze-level-2");
        // Eight squeeze badge keys, four tiers each for two audiences, all constructed without a
        // field.
        new ImageKitAssetId("mens-bronze-squeeze-badge");
        new ImageKitAssetId("mens-gold-squeeze-badge");
        new ImageKitAssetId("mens-platinum-squeeze-badge");
        new ImageKitAssetId("mens-silver-squeeze-badge");
        new ImageKitAssetId("womens-bronze-squeeze-badge");
        new ImageKitAssetId("womens-gold-squeeze-badge");
        new ImageKitAssetId("womens-platinum-squeeze-badge");
        new ImageKitAssetId("womens-silver-squeeze-badge");
        headerWarmUp = new ImageKitAssetId("warm-up-header");
        warmUpLevel1 = new ImageKitAssetId("warm-up-1");
        warmUpLevel2 = new ImageKitAssetId("warm-up-2");
        dynamicWarmUp = new ImageKitAssetId("dynamic-warm-up");
        whatIsWarmUps = new ImageKitAssetId("what-is-warm-ups");
        headerSqueeze = new ImageKitAssetId("squeeze-header");
        // Assigned before whatIsCounterweight even though it is declared after it. Only the single
        // assignment per field matters.
        counterweight = new ImageKitAssetId("counterweight");
        new ImageKitAssetId("counterweight-cycle-1-badge");
        new ImageKitAssetId("counterweight-cycle-2-badge");
        new ImageKitAssetId("counterweight-level-1-badge");
        whatIsCounterweight = new ImageKitAssetId("what-is-counterweight");
        new ImageKitAssetId("squeeze-level-1-badge");
        squeezeLevel1Visual = new ImageKitAssetId("squeeze-level-1-visual");
        new ImageKitAssetId("squeeze-level-2-badge");
        squeezeLevel2Visual = new ImageKitAssetId("squeeze-level-2-visual");
        iconTrophy = new ImageKitAssetId("icon-trophy");
        headerWristMechanics = new ImageKitAssetId("wrist-mechanics-header");
        whatIsWristMechanics = new ImageKitAssetId("what-is-wrist-mechanics");
        wristMechanics = new ImageKitAssetId("wrist-mechanics");
        wristMechanics1 = new ImageKitAssetId("wrist-mechanics-1");
        wristMechanics2 = new ImageKitAssetId("wrist-mechanics-2");
        new ImageKitAssetId("lag-wrist-1-badge");
        new ImageKitAssetId("lag-wrist-2-badge");
        headerRotationalSequencing = new ImageKitAssetId("rotational-sequencing-header");
        rotational = new ImageKitAssetId("rotational");
        rotationalLevel1 = new ImageKitAssetId("rotational-level-1");
        rotationalLevel2 = new ImageKitAssetId("rotational-level-2");
        new ImageKitAssetId("rotational-sequencing-1-badge");
        new ImageKitAssetId("rotational-sequencing-2-badge");
        femaleCClubBackswing = new ImageKitAssetId("female-c-club-backswing");
        warmUpLevel1Visual = new ImageKitAssetId("warm-up-level-1-visual");
        warmUpLevel2Visual = new ImageKitAssetId("warm-up-level-2-visual");
        // Visual keys for counterweight levels use cw-level-N-visual, and they alternate with
        // level badge keys that no field keeps.
        counterweightLevel1Visual = new ImageKitAssetId("cw-level-1-visual");
        new ImageKitAssetId("counterweight-level-2-badge");
        counterweightLevel2Visual = new ImageKitAssetId("cw-level-2-visual");
        new ImageKitAssetId("counterweight-level-3-badge");
        counterweightLevel3Visual = new ImageKitAssetId("cw-level-3-visual");
        wristMechanicsLevel1Visual = new ImageKitAssetId("wm-level-1-visual");
        wristMechanicsLevel2Visual = new ImageKitAssetId("wm-level-2-visual");
        rotationalSequencingLevel1Visual = new ImageKitAssetId("rs-level-1-visual");
        rotationalSequencingLevel2Visual = new ImageKitAssetId("rs-level-2-visual");

        // These two shop keys have fields. The shop keys constructed near prgr have none.
        shopSqueeze = new ImageKitAssetId("shop-squeeze");
        shopCClub = new ImageKitAssetId("shop-c-club");

        // Badge and visual keys alternate for each of the five overspeed levels. Only the visuals
        // are stored.
        new ImageKitAssetId("overspeed-level-1-badge");
        overspeedLevel1Visual = new ImageKitAssetId("overspeed-level-1-visual");
        new ImageKitAssetId("overspeed-level-2-badge");
        overspeedLevel2Visual = new ImageKitAssetId("overspeed-level-2-visual");
        new ImageKitAssetId("overspeed-level-3-badge");
        overspeedLevel3Visual = new ImageKitAssetId("overspeed-level-3-visual");
        new ImageKitAssetId("overspeed-level-4-badge");
        overspeedLevel4Visual = new ImageKitAssetId("overspeed-level-4-visual");
        new ImageKitAssetId("overspeed-level-5-badge");
        overspeedLevel5Visual = new ImageKitAssetId("overspeed-level-5-visual");

        overspeedTrainingCycles = new ImageKitAssetId("overspeed-training-cycles");

        new ImageKitAssetId("first-session-badge");
        fitness = new ImageKitAssetId("fitness");
        // This badge key is constructed here and again in the later group near warmUp. Neither
        // construction is stored.
        new ImageKitAssetId("upper-body-badge");
        fitnessUpperBody = new ImageKitAssetId("fitness-upper-body");

        fitnessFullBody = new ImageKitAssetId("fitness-full-body");
        new ImageKitAssetId("lower-body-badge");
        fitnessLowerBody = new ImageKitAssetId("fitness-lower-body");
        new ImageKitAssetId("core-strength-badge");
        fitnessCore = new ImageKitAssetId("fitness-core");
        fitnessAsap = new ImageKitAssetId("fitness-asap");

        // Short letter groups in these keys stand in for the words in the field names. Keep the
        // strings as written when editing.
        fitnessUpperBodyStrengthVisual = new ImageKitAssetId("fitness-ubs-visual");
        fitnessLowerBodyStrengthVisual = new ImageKitAssetId("fitness-lbs-visual");
        fitnessCoreStrengthVisual = new ImageKitAssetId("fitness-cs-visual");
        fitnessFullBodyMobilityVisual = new ImageKitAssetId("fitness-fbm-visual");
        fitnessAsapVisual = new ImageKitAssetId("fitness-asap-visual");
        // Mixed case and underscores in this key are passed as written. It is not in the
        // hyphenated form used by its neighbours.
        dynamicWarmUpVisual = new ImageKitAssetId("Dynamic_WarmUp_Protocol_Visual_2022");
        new ImageKitAssetId("asap-badge");
        assessments = new ImageKitAssetId("assessments");


        // The keys follow one pattern, force-pedal- plus a state. The foot key between them has no
        // field.
        forcePedalNone = new ImageKitAssetId("force-pedal-none");
        new ImageKitAssetId("force-pedal-foot");
        forcePedalLeadingRed = new ImageKitAssetId("force-pedal-leading-red");
        forcePedalLeadingYellow = new ImageKitAssetId("force-pedal-leading-yellow");
        forcePedalTrailing = new ImageKitAssetId("force-pedal-trailing");
        forcePedalBothLeadingRed = new ImageKitAssetId("force-pedal-both-leading-red");
        forcePedalBothLeadingYellow = new ImageKitAssetId("force-pedal-both-leading-yellow");


        new ImageKitAssetId("grinder-club-badge");
        groundForce = new ImageKitAssetId("ground-force");
        new ImageKitAssetId("ground-force-1-badge");
        new ImageKitAssetId("ground-force-2-badge");
        new ImageKitAssetId("ground-force-3-badge");
        new ImageKitAssetId("full-body-mobility-badge");
        // Numbered keys gf-1 to gf-3, hyphenated before the digit.
        gf1 = new ImageKitAssetId("gf-1");
        gf2 = new ImageKitAssetId("gf-2");
        gf3 = new ImageKitAssetId("gf-3");
        whatIsGroundForce = new ImageKitAssetId("what-is-ground-force");
        groundForceLevel1Visual = new ImageKitAssetId("ground-force-level-1-visual");
        groundForceLevel2Visual = new ImageKitAssetId("ground-force-level-2-visual");
        groundForceLevel3Visual = new ImageKitAssetId("ground-force-level-3-visual");

        new ImageKitAssetId("plaid-badge");
        prgr = new ImageKitAssetId("prgr");
        new ImageKitAssetId("shop-prgr");
        new ImageKitAssetId("shop-force-pedal");
        new ImageKitAssetId("shop-junior-set");
        new ImageKitAssetId("shop-tour-bundle");
        new ImageKitAssetId("shop-three-club");
        new ImageKitAssetId("shop-family-set");


        // Keys run fbp-1 to fbp-10 in order, one assignment per field.
        fbp1 = new ImageKitAssetId("fbp-1");
        fbp2 = new ImageKitAssetId("fbp-2");
        fbp3 = new ImageKitAssetId("fbp-3");
        fbp4 = new ImageKitAssetId("fbp-4");
        fbp5 = new ImageKitAssetId("fbp-5");
        fbp6 = new ImageKitAssetId("fbp-6");
        fbp7 = new ImageKitAssetId("fbp-7");
        fbp8 = new ImageKitAssetId("fbp-8");
        fbp9 = new ImageKitAssetId("fbp-9");
        fbp10 = new ImageKitAssetId("fbp-10");

        // Same key string as headerForceBoardPro, assigned further down. Each assignment creates
        // its own object.
        fbpHeader = new ImageKitAssetId("force-board-header");
        fbpTraining = new ImageKitAssetId("fbp-training");
        fbpWhatIs = new ImageKitAssetId("fbp-what-is");
        fbpWhatYouNeed = new ImageKitAssetId("fbp-what-you-need");

        fbpVerticalForce = new ImageKitAssetId("fbp-vertical-force");
        fbpLateralForce = new ImageKitAssetId("fbp-lateral-force");
        fbpBalanceAndStability1 = new ImageKitAssetId("fbp-balance-stability-1");
        fbpBalanceAndStability2 = new ImageKitAssetId("fbp-balance-stability-2");
        fbpBalanceAndStability3 = new ImageKitAssetId("fbp-balance-stability-3");
        fbpBalanceAndStability4 = new ImageKitAssetId("fbp-balance-stability-4");
        // Two fbp keys constructed without a field, between the balance keys and the difficulty
        // keys.
        new ImageKitAssetId("fbp-balance-and-stability");
        new ImageKitAssetId("fbp-ground-reaction-force");
        // Three difficulty keys assigned in hard, medium, easy order to match their declarations.
        fbpHard = new ImageKitAssetId("fbp-hard");
        fbpMedium = new ImageKitAssetId("fbp-medium");
        fbpEasy = new ImageKitAssetId("fbp-easy");
        fbpTorque = new ImageKitAssetId("fbp-torque");
        new ImageKitAssetId("fbp-overview");
        fbpPro = new ImageKitAssetId("fbp-pro");
        fbpGroundForceTiming = new ImageKitAssetId("fbp-ground-force-timing");
        new ImageKitAssetId("top-10-percent-badge");
        tylerCoaching = new ImageKitAssetId("tyler-coaching");

        iconUnlock = new ImageKitAssetId("icon-unlock");
        new ImageKitAssetId("hammer-badge");
        iconHelpCircle = new ImageKitAssetId("icon-help-circle");
        iconStar = new ImageKitAssetId("icon-star");


        forcePedals = new ImageKitAssetId("force-pedals");
        // Underscored key, passed verbatim like all others.
        appWelcomeVideo = new ImageKitAssetId("app_welcome_video");

        // Bare tier words as keys, with no topic prefix.
        gold = new ImageKitAssetId("gold");
        silver = new ImageKitAssetId("silver");
        bronze = new ImageKitAssetId("bronze");

        new ImageKitAssetId("upper-body-badge");
        warmUp = new ImageKitAssetId("warm-up");
        // ballSpeed and its three numbered keys are assigned in sequence, ball-speed-1 to
        // ball-speed-3.
        ballSpeed = new ImageKitAssetId("ball-speed");
        ballSpeed1 = new ImageKitAssetId("ball-speed-1");
        ballSpeed2 = new ImageKitAssetId("ball-speed-2");
        ballSpeed3 = new ImageKitAssetId("ball-speed-3");

        padraigSqueeze = new ImageKitAssetId("padraig-squeeze");
        cheyenne1 = new ImageKitAssetId("cheyenne1");
        new ImageKitAssetId("ball-speed-app-1-badge");
        new ImageKitAssetId("ball-speed-app-2-badge");
        new ImageKitAssetId("ball-speed-app-3-badge");
        // The bsa- keys follow three ball speed application badge keys that no field keeps.
        ballSpeedApplicationLevel1Visual = new ImageKitAssetId("bsa-level-1-visual");
        ballSpeedApplicationLevel2Visual = new ImageKitAssetId("bsa-level-2-visual");
        ballSpeedApplicationLevel3Visual = new ImageKitAssetId("bsa-level-3-visual");
        whatIsBallSpeedApplication = new ImageKitAssetId("what-is-ball-speed-application");
        // Repeats the force-board-header key already given to fbpHeader above, creating a second
        // object from the same string.
        headerForceBoardPro = new ImageKitAssetId("force-board-header");
        headerBallSpeedApplication = new ImageKitAssetId("ball-speed-header");
        headerFitness = new ImageKitAssetId("fitness-header");
        headerGroundForce = new ImageKitAssetId("ground-force-header");
        headerOverspeed = new ImageKitAssetId("overspeed-header");

        // Achievement badges
        new ImageKitAssetId("junior-grinder-badge");
        // None of these badge keys is stored in a field. Some start with digits, which is fine
        // because they are plain strings rather than identifiers.
        new ImageKitAssetId("lightspeed-badge");
        new ImageKitAssetId("strength-badge");
        new ImageKitAssetId("switch-hitter-badge");
        new ImageKitAssetId("switch-hitter-pro-badge");
        new ImageKitAssetId("100-mph-club-badge");
        new ImageKitAssetId("100th-session-badge");
        new ImageKitAssetId("10-percent-gained-badge");
        new ImageKitAssetId("10th-session-badge");
        new ImageKitAssetId("110-mph-club-badge");
        new ImageKitAssetId("115-mph-club-badge");
        new ImageKitAssetId("120-mph-club-badge");
        new ImageKitAssetId("125-mph-club-badge");
        new ImageKitAssetId("12-percent-gained-badge");
        new ImageKitAssetId("15-percent-gained-badge");
        new ImageKitAssetId("20-yard-club-badge");
        new ImageKitAssetId("30-yard-club-badge");
        new ImageKitAssetId("40-yard-club-badge");
        new ImageKitAssetId("50th-session-badge");
        new ImageKitAssetId("5-percent-gained-badge");
        new ImageKitAssetId("8-percent-gained-badge");
    }
}
