/*
 * Supplies the English wording for a golf speed-training app. It is one open class of read-only
 * string properties, plus a few functions that turn levels, speeds, distances, rep counts and
 * training-cycle schedules into sentences. Each property is a final val, filled once, top to
 * bottom, when an instance is built, and no initializer reads another property, so their order has
 * no effect on any value. Only getAbout and levelXProgress override StringResources and can be
 * replaced by a subclass. levelXProgress reuses dynamicWarmup and trainingCycleFrequency reuses
 * na, while the unit labels in distanceWithUnit and speedWithUnit are separate literals chosen by
 * enum ordinal.
 */
package com.minolio.shared.golf.resources.strings.locales

import com.minolio.shared.golf.definition.cycle.TrainingCycleItemDefinition
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.Speed
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.util.toRoundedText

/**
 * Implements StringResources with fixed literals. Being open lets another locale extend it, but in
 * Kotlin the plain vals and non-override functions here are final. A subclass can therefore only
 * swap out getAbout and levelXProgress; for any other text it must add members of its own, and
 * code typed against this class still sees the values written here.
 */
open class DefaultStringResources() : StringResources {
    init {
        minX()
        maxX("Handicap")
    }

    /**
     * Training items come as a title property and, usually, a description property with the same
     * name plus Desc. The two are separate literals, so nothing but the naming ties a title to its
     * text. The pairing is not one to one: driverDistance, driverStepChange, fullSwingShots,
     * shortBreak and break_ have no partner, while the heavy-club swings, hip twisters and step
     * change of direction each carry two descriptions.
     */
    val heavyClubMaxOut =
        "Heavy Club Max Out"
    val heavyClubMaxOutDesc =
        "Make three swings maxing it out as fast as you can with the heaviest club in your set. Dominant side only."

    /**
     * Has no description property, unlike driverShots just below, which has one.
     */
    val driverDistance =
        "Driver Distance"
    val driverShots =
        "Driver Shots"
    val driverShotsDesc =
        "Hit two shots with your driver."

    val mediumClubMaxOut =
        "Medium Club Max Out"
    /**
     * The heavy, medium and light max-out descriptions differ only in the club named, so a wording
     * change has to be repeated in all three literals.
     */
    val mediumClubMaxOutDesc =
        "Make three swings maxing it out as fast as you can with the medium club in your set. Dominant side only."

    val lightClubMaxOut =
        "Light Club Max Out"
    val lightClubMaxOutDesc =
        "Make three swings maxing it out as fast as you can with the lightest club in your set. Dominant side only."

    val threeStrikeRampUp =
        "3 Strike Ramp Up"
    /**
     * Typographic apostrophes (’) appear here and in many later strings. Inside a Kotlin string
     * literal they are ordinary characters and need no escaping, but the source has to be read as
     * UTF-8 for them to come through intact.
     */
    val threeStrikeRampUpDesc =
        "Hit a shot trying to get the highest swing speed and ball speed as possible. On the next shot, if the ball speed goes up, hit a third, if it goes down, you have 1 strike. When you get to 3 strikes, you’re out and done for the session."

    /**
     * Of the three step-change titles, the heavy and medium ones have descriptions that differ
     * only in the club size named, while driverStepChange has none.
     */
    val heavyClubStepChangeOfDirection =
        "Heavy Club - Step Change of Direction"
    val heavyClubStepChangeOfDirectionDesc =
        "Start with feet together, then step your lead foot out as your take your back swing. Use your heaviest SuperSpeed club and max out your speed."

    val driverStepChange =
        "Driver - Step Change"

    val mediumClubStepChangeOfDirection =
        "Medium Club - Step Change of Direction"
    val mediumClubStepChangeOfDirectionDesc =
        "Start with feet together, then step your lead foot out as your take your back swing. Use your medium SuperSpeed club and max out your speed."

    /**
     * The description names a fallback club for players without the item's own club, so the text
     * still applies to someone who owns only the standard set.
     */
    val superSpeedCMaxOut =
        "SuperSpeed C Max Out"
    val superSpeedCMaxOutDesc =
        "3 swings trying to maintain the fastest speed possible with your SuperSpeed C Club. If you don’t have a C Club use your lightest SuperSpeed club."

    /**
     * The "Potentiation:" prefix is written into each title literal rather than taken from a
     * shared label, so renaming that category means editing both potentiation titles.
     */
    val potentiationRevJumps =
        "Potentiation: Rev Jumps"
    val potentiationRevJumpsDesc =
        "Reach arms up as you squat. Drive arms down as you jump with your head going through the ceiling."

    val potentiationIsoImpact =
        "Potentiation: ISO Impact"
    val potentiationIsoImpactDesc =
        "Imitate impact position with the butt end of the club pushing into the door jam. Use the ground!"

    val isoGluteMedWallPressLateralBounds =
        "ISO Glute Med Wall Press/ Lateral Bounds"
    val isoGluteMedWallPressLateralBoundsDesc =
        "Stand sideways with your shoulder on the wall. Bend the inside knee and push your knee into the wall. You should feel your outside glute medius activate."

    val isoScapStabilityWallPress =
        "ISO Scap Stability Wall Press"
    val isoScapStabilityWallPressDesc =
        "Get in golf posture with your forehead touching the wall. Place hands out and push into the wall. Palms into the wall, palms up and palms down while squeezing your scaps together."

    /**
     * From here to the sling stretch, each description is a single paragraph with no line breaks.
     * The swing drills further down instead split sets with blank lines, so splitting one of these
     * on "\n\n" yields exactly one piece.
     */
    val benchPistol =
        "Bench Pistol"
    val benchPistolDesc =
        "Sit on the bench with arms and one leg outstretched. Practice standing up and lowering yourself back to the bench under control."

    val kettleBellSwing =
        "Kettle Bell Swing"
    val kettleBellSwingDesc =
        "Use a perfect deadlift position to pull the kettlebell between your knees. Use your hips to drive it up to shoulder height."

    val upperBodyDissPushupPlank =
        "Upper Body Diss Pushup Plank"
    val upperBodyDissPushupPlankDesc =
        "Open your chest to the sky while keeping your belt buckle facing the floor. Then drive the opposite knee to opposite elbow."

    val lowTrapRow =
        "Low Trap Row"
    val lowTrapRowDesc =
        "In a 1/2 kneeling position, pull the cable down with your scapula followed by a row."

    val pushMatrix =
        "Push Matrix"
    val pushMatrixDesc =
        "In a split stance, practice no rotation presses, rotational presses and full body presses."

    val pullMatrix =
        "Pull Matrix"
    val pullMatrixDesc =
        "In a split stance, practice no rotation pulls, rotational pulls and full body pulls."

    val pallofMatrix =
        "Pallof Matrix"
    val pallofMatrixDesc =
        "Holding a cable at 90 degrees from the body, challenge yourself to resist and control rotation."

    val pressSquatToPress =
        "Press, Squat to Press"
    val pressSquatToPressDesc =
        "Shoulder press dumbbells followed by using your legs to press the dumbbell. Reinforce how important the legs are in power production."

    val crackedEggRoll =
        "Cracked Egg Roll"
    val crackedEggRollDesc =
        "Rock back and forth holding on to your knees (Egg) then let go of the knees and continue to rock (Cracked Egg)"

    val benchHollowKnee =
        "Bench Hollow Knee"
    val benchHollowKneeDesc =
        "In a plank position, picture a string passing from your belly button, through your low back , pulling you up to the ceiling. Contract your glutes and abs."

    val standingSideBend =
        "Standing Side Bend"
    val standingSideBendDesc =
        "Stand as tall as you can with your arms squeezing your ears. Allow your hips to shift laterally creating sidebend."

    val negativeSitUpAndRodeo =
        "Negative Sit Up + Rodeo"
    val negativeSitUpAndRodeoDesc =
        "Sit up and grab the knees. Slowly let go of the knees and lower yourself down to the floor. Repeat by going from opposite knee to over the shoulder for the (Rodeo) obliques."

    val hollowBodyRock =
        "Hollow Body Rock"
    val hollowBodyRockDesc =
        "Reach arms overhead like you are diving in a pool and point your toes as you rock back and forth."

    val floorSlaps =
        "Floor Slaps"
    val floorSlapsDesc =
        "Pretend you are throwing a medicine ball from your back and slap the floor between your feet."

    val forwardBackLungeRotation =
        "Forward/Back Lunge with Rotation"
    val forwardBackLungeRotationDesc =
        "Keeping your shoulders over your hips, transition from a forward lunge to reverse lunge in a smooth controlled manner."

    val lateralLunchToPost =
        "Lateral Lunge to Post"
    val lateralLunchToPostDesc =
        "Fall sideways into a side lunge with your knee over your heel and standing leg straight. Push off bent leg and post up on the standing leg."

    val threePositionLungeMatrix =
        "3 Position Lunge Matrix"
    val threePositionLungeMatrixDesc =
        "Transition from a forward lunge with rotation, to side lunge to post and finally a reverse lunge with over the shoulder lift."

    val singleLegDeadliftReach =
        "Single Leg Deadlift Reach"
    val singleLegDeadliftReachDesc =
        "Root your standing leg into the floor as you extend your free leg and torso as one piece. Long and strong with your belt buckle facing the floor."

    val oneTwoStickLateralJump =
        "1, 2 Stick (Lateral Jump)"
    val oneTwoStickLateralJumpDesc =
        "Perform a little lateral jump followed by a big jump in the opposite direction. Stick your landing."

    val oneEightyJumps =
        "180 Jumps"
    val oneEightyJumpsDesc =
        "Coil your upper body and jump 180 degrees. As you land you can coil up to explode in the opposite direction."

    val fullBodyFlexionExtension =
        "Full Body Flexion/Extension"
    val fullBodyFlexionExtensionDesc =
        "Touch your toes and reach for the sky. Maybe add a back bend if it is safe for you to do so."

    val cobraBearLizardFlow =
        "Cobra, Bear, Lizard Flow"
    val cobraBearLizardFlowDesc =
        "Lie on your stomach and extend your t-spine (Cobra) by straightening your arms. Pop to quadriped (Bear) and pull a foot forward to meet your hand (Lizard)"

    val fullBodySideBendLatReach =
        "Full Body Side Bend/Lat Reach"
    val fullBodySideBendLatReachDesc =
        "Reach your arms out to the side of your mat and grab the ground as you sit back toward your heels."

    val multiSegmentalRotationsGap =
        "Multi-Segmental Rotations/T-Spine Gap"
    val multiSegmentalRotationsGapDesc =
        "Rotate right and left freely with a hold at the end to establish your full body rotational ROM. Rotate then sidebend, rotate more and side bend again and finally rotate to your end ROM."

    val hipOpenerPigeon =
        "Hip Opener/Pigeon"
    val hipOpenerPigeonDesc =
        "From a downward dog position, lift one leg and open up your hip, then bring your knee in and drive across to opposite elbow."

    val revRotationalSlingStretch =
        "Rev Rotational Sling Stretch"
    val revRotationalSlingStretchDesc =
        "From a downward dog position, lift one leg and open up your hip, then bring your knee in and drive across to opposite elbow."

    val clubOnChestProgression =
        "Club on Chest Progression"
    /**
     * The three positions are joined with "\n\n" placed at the end of the first two pieces, so the
     * finished string splits on "\n\n" into three paragraphs, one per position. A fourth position
     * would need a trailing "\n\n" added to the piece before it.
     */
    val clubOnChestProgressionDesc =
        "Position 1: Backswing rotation with club across chest pushing into trail leg heel force pedal.\n\n" +
                "Position 2: Start in backswing position and begin transition, pushing into lead leg foot on the force pedal.\n\n" +
                "Position 3: Put it together. One fluid motion exaggerating the feeling of pushing into both force pedals club across chest."

    val normalStanceProgression =
        "Normal Stance Progression"
    val normalStanceProgressionDesc =
        "Position 1: Hold club normally. Backswing rotation pushing into trail leg heel force pedal.\n\n" +
                "Position 2: Start in backswing position and begin start of transition, pushing into lead leg foot on the force pedal.\n\n" +
                "Position 3: Put it together. One fluid motion exaggerating the feeling of pushing into both force pedals swinging the club."

    val shortSwingPunchForcePedals =
        "Short Swing Punch with Force Pedals"
    /**
     * Set descriptions here hold two paragraphs, "Set 1" and "Set 2", separated by one "\n\n", so
     * splitting gives two pieces. The punch and full-driver items that follow keep the same shape
     * and differ mainly in whether the pedals or the ground is named.
     */
    val shortSwingPunchForcePedalsDesc =
        "Set 1: Take three practice swings, exaggerating the feel of pushing into the force pedals with a punch shot.\n\n" +
                "Set 2: Hit three balls, keeping that exaggerated feel of pushing into those force pedals with a punch shot."

    val shortSwingPunchNoForcePedals =
        "Short Swing Punch without Force Pedals"
    val shortSwingPunchNoForcePedalsDesc =
        "Set 1: Take three practice swings, exaggerating the feel of pushing into the ground without the force pedals.\n\n" +
                "Set 2: Hit three balls, keeping that exaggerated feel of pushing into the ground without the force pedals."

    val fullDriveSwingForcePedals =
        "Full Driver Swings with Force Pedals"
    val fullDriveSwingForcePedalsDesc =
        "Set 1: Take three practice swings, exaggerating the feel of pushing into the force pedals while using your driver.\n\n" +
                "Set 2: Hit three balls, keeping that exaggerated feel of pushing into those force pedals while using your driver."

    val fullDriverSwingsNoForcePedals =
        "Full Driver Swings w/o Force Pedals"
    val fullDriverSwingsNoForcePedalsDesc =
        "Set 1: Take three practice swings, exaggerating the feel of pushing into the ground while using your driver.\n\n" +
                "Set 2: Hit three balls, keeping that exaggerated feel of pushing into the ground while using your driver."

    val skaters =
        "Skaters"
    val skatersDesc =
        "Start with your weight on your lead side. Jump laterally toward the trail side, landing on the inside of the trail foot. Don't let your weight get toward the outside of your trail foot. In one motion, push off the inside of the trail foot and land on the lead side. Repeat this process for each rep."

    val stepBackDrill =
        "Step Back Drill"
    /**
     * Here the paragraph break sits inside the second piece, and the first piece ends with a space
     * before "as you take". The + adds nothing between pieces, so dropping that space would fuse
     * "back" and "as".
     */
    val stepBackDrillDesc =
        "Set 1: Use the heaviest club in your SuperSpeed set, start with your feet together, and step your trail foot back " +
                "as you take your backswing.\n\nSet 2: Do the same motion, but this time hitting balls with your driver."

    val trailFootForcePedalCounterRotation =
        "Trail Foot Force Pedal with Counter Rotation"
    val trailFootForcePedalCounterRotationDesc =
        "Set 1: Take three practice swings, with the feel of pushing into the force pedal with your heaviest SuperSpeed club.\n\n" +
                "Set 2: Hit three balls, keeping that exaggerated feel of pushing into the force pedal with your driver."

    val stepChangeOfDirection =
        "Step Change of Direction"
    /**
     * Same layout as stepBackDrillDesc: the first piece keeps a trailing space before "forward",
     * and the "\n\nSet 2" break lives mid-piece. stepChangeOfDirectionDescRotationalSequencing
     * holds a second text for this item under a different name.
     */
    val stepChangeOfDirectionDesc =
        "Set 1: Take three practice swings with your heaviest SuperSpeed club, starting with your feet together and stepping " +
                "forward as you take your backswing.\n\nSet 2: Hit three balls doing that same step change with your driver."

    val leadBallSmash =
        "Lead Ball Smash"
    val leadBallSmashDesc =
        "Set 1: Take three practice swings, with the feel of pushing into the force pedal using your heaviest SuperSpeed club.\n\n" +
                "Set 2: Hit three balls, keeping that exaggerated feel of pushing into the force pedal while using your driver."

    val normalStanceDoubleSmash =
        "Normal Stance Double Smash"
    val normalStanceDoubleSmashDesc =
        "Set 1: Take three practice swings, exaggerating the feel of pushing into the force pedals while using your heaviest SuperSpeed club.\n\n" +
                "Set 2: Hit three balls, keeping that exaggerated feel of pushing into the force pedals while using your driver."

    val normalStanceSwings =
        "Normal Stance Swings"
    val normalStanceSwingsDesc =
        "Set 1: Take three practice swings with your driver, trying to replicate the feeling of pushing on the force pedals.\n\n" +
                "Set 2: Hit three balls while using your driver, trying to replicate that same feeling of pushing into the force pedals."

    val golfJumpVertical =
        "Golf Jump Vertical"
    val golfJumpVerticalDesc =
        "Raise your arms up as you squat down, then push off the ground and jump up, propelling your arms to go down as you jump up."

    val golfJumpsRotation =
        "Golf Jumps with Rotation"
    /**
     * Built from two pieces; the space between "down" and "and" comes from the first piece's
     * trailing space, as in the other wrapped literals.
     */
    val golfJumpsRotationDesc =
        "Raise your arms up and back, like your backswing, as you squat down. Then as you jump up and turn, your arms come down " +
                "and you land rotated 90 degrees."

    val doubleStepDrill =
        "Double Step Drill"
    /**
     * Written on three source lines but forms two paragraphs. The only break, after "rest of the
     * swing.", is carried at the end of the second piece.
     */
    val doubleStepDrillDesc =
        "Set 1: Using your heaviest SuperSpeed club, start with feet together, then step your trail foot back as you " +
                "start the backswing. Next, do the step change of direction during the rest of the swing.\n\n" +
                "Set 2: Do that same double step motion while hitting three balls with your driver."

    val leadLegJumpBacksForcePedal =
        "Lead Leg Jump Back with Force Pedal"
    /**
     * Three source pieces form two paragraphs. Each piece ends in a space so the words stay apart
     * once joined.
     */
    val leadLegJumpBacksForcePedalDesc =
        "Set 1: Take three practice swings with your heaviest SuperSpeed club, pushing against that lead foot " +
                "force pedal to jump up and away at impact. \n\nSet 2: Do this same drill and feel with the force pedal " +
                "while hitting three shots with your driver."

    val rockerSwingsForcePedal =
        "Rocker Swings with Force Pedal"
    val rockerSwingsForcePedalDesc =
        "Set 1: Rock back and forth pressing on the force pedals a few times until you can make a full motion swing.\n\n" +
                "Set 2: Rock back and forth a few times to exaggerate the feel of pushing on the force pedals before taking a full swing with driver and hitting a ball."

    val rockerSwingsNoForcePedals =
        "Rocker Swings without Force Pedals"
    val rockerSwingsNoForcePedalsDesc =
        "Set 1: Rock back and forth a few times, imagining the force pedals under your feet, until you can make a full motion swing.\n\n" +
                "Set 2: Rock back and forth a few times before taking a full swing with driver and hitting a ball."

    val golfPostureBursts =
        "Golf Posture Bursts"
    val golfPostureBurstsDesc =
        "In your normal golf stance, hover the club off the ground, and do five quick burst squeezes."

    val gripStrengthTest =
        "Grip Strength Test"
    /**
     * Kilograms is part of the wording and is not taken from the kgs or lbs labels further down,
     * so choosing another strength unit elsewhere leaves this text as it is.
     */
    val gripStrengthTestDesc =
        "Step 1 - Holding the SuperSpeed Grip Strength Meter in your trail hand, put your arm down to the side and start " +
                "squeezing as hard as possible. Lift your arm up and over your head. Record the Grip Strength in Kilograms.\n\n" +
                "Step 2: Repeat on your lead hand. Record the grip strength in Kilograms."

    /**
     * maxX belongs to the companion, which is set up together with the class before any instance
     * exists. Calling it from a property initializer therefore works, and this one yields "Max
     * Speed Swings".
     */
    val maxSpeedSwings =
        maxX("Speed Swings")

    val maxGripPressureSwings =
        maxX("Grip Pressure Swings")
    /**
     * Unlike maxSpeedSwingsDesc below, the two sets here share one paragraph and are separated
     * only by ". ", so splitting on "\n\n" returns the whole text as one piece.
     */
    val maxGripPressureSwingsDesc =
        "Set 1: Five non-dominant swings gripping the Squeeze as hard as you can. Set 2: Five dominant swings gripping the " +
                "Squeeze as hard as you can."

    /**
     * Declared away from its title, which changes nothing: these initializers are plain literals,
     * so a property's position in the class does not affect its value.
     */
    val maxSpeedSwingsDesc =
        "Set 1: Five non-dominant swings moving as fast as you can.\n\nSet 2: Five dominant swings moving as fast as you can."

    val maxTransitionSwings =
        maxX("Transition Swings")
    /**
     * Starts with the dominant side and then repeats on the non-dominant one, the reverse of
     * maxSpeedSwingsDesc, which starts with non-dominant swings.
     */
    val maxTransitionSwingsDesc =
        "Set 1: From a dominant side normal set up, gradually increase " +
                "the amount of pressure on the squeeze during the backswing, maxing out in transition. Swing through the shot.\n\n" +
                "Set 2: Repeat on the non-dominant side."

    val singleHandBackswingHolds =
        "Single Hand Backswing Holds"
    /**
     * Both single-hand descriptions use a five-second hold. The vertical variant below adds a
     * five-second rest and five reps per set.
     */
    val singleHandBackswingHoldsDesc =
        "Set 1: In Golf Posture, make a backswing motion and hold at the top maintaining maximum squeeze for 5 seconds with your trail hand.\n\n" +
                "Set 2: Repeat set 1 but with your lead hand."

    val singleHandHoldsVertical =
        "Single Hand Holds - Vertical"
    val singleHandHoldsVerticalDesc =
        "Set 1: Trail hand squeeze for 5 seconds as hard as you can, then relax for 5 seconds. 5 reps.\n\n" +
                "Set 2: Lead hand squeeze for 5 seconds as hard as you can, then relax for 5 seconds. 5 reps."

    val squeezeItDown =
        "Squeeze it Down"
    val squeezeItDownDesc =
        "Start in a backswing position. From there, make 5 quick transition start moves, maximizing squeeze and bringing the club slightly down and closing the face during the motion."

    val squeezeShots =
        "Squeeze Shots"
    val squeezeShotsDesc =
        "Dominant side only - Hit 5 shots with the squeeze on your golf club."

    val twoHandBackswingHolds =
        "Two Hand Backswing Holds"
    val twoHandBackswingHoldsDesc =
        "In Golf Posture, make a backswing motion and hold at the top maintaining maximum squeeze for 5 seconds with both hands."

    val twoHandHoldsVertical =
        "Two Hand Holds - Vertical"
    val twoHandHoldsVerticalDesc =
        "Using your normal golf grip or a 10 finger baseball grip, hold the club vertical, and squeeze for 5 seconds as hard as you can, then release."

    val heavyClubSwingsDominant =
        "Heavy Club Swings - Dominant"
    /**
     * The dominant and non-dominant heavy-club texts are identical except for the side named; both
     * build up to full effort over ten swings.
     */
    val heavyClubSwingsDominantDesc =
        "On your dominant side, start slow and build up to 100% max as you get closer to 10 swings."

    val heavyClubSwingsNonDominant =
        "Heavy Club Swings - Non Dominant"
    val heavyClubSwingsNonDominantDesc =
        "On your non-dominant side, start slow and build up to 100% max as you get closer to 10 swings."

    val lightClubSwings =
        "Light Club Swings"
    val lightClubSwingsDesc =
        "Set 1: Non-dominant side, take two swings maxing out your speed as much as you can.\n\n" +
                "Set 2: Dominant side, same progression."

    val mediumClubSwings =
        "Medium Club Swings"
    /**
     * Holds the same words as lightClubSwingsDesc and heavyClubSwingsLevel2Desc. Each is its own
     * literal, so editing one leaves the other two as they were.
     */
    val mediumClubSwingsDesc =
        "Set 1: Non-dominant side, take two swings maxing out your speed as much as you can.\n\n" +
                "Set 2: Dominant side, same progression."
    val mediumClubSwingsDominant =
        "Medium Club Swings - Dominant"
    /**
     * The medium-club side variants ask for five full-effort swings each time, whereas the
     * heavy-club side variants build up gradually over ten.
     */
    val mediumClubSwingsDominantDesc =
        "On your dominant side, take 5 swings trying to max out your speed each time."

    val mediumClubSwingsNonDominant =
        "Medium Club Swings - Non Dominant"
    val mediumClubSwingsNonDominantDesc =
        "On your non-dominant side, take 5 swings trying to max out your speed each time."

    /**
     * shortBreak and break_ are bare labels with no Desc partner.
     */
    val shortBreak =
        "Short Break"

    val break_ =
        "Break"

    val clockTaps =
        "Clock Taps"
    val clockTapsDesc =
        "On your left leg, kick the right leg back to 6 o’clock, then out to three o’clock, forward to 12 o’clock, then across to 11 o’clock. Do this on the other leg in the opposite direction as well."

    val clubPushesPulls =
        "Club Pushes/Pulls"
    val clubPushesPullsDesc =
        "Stand tall and hold onto either end of the SuperSpeed club. With club parallel to the ground, push it away as far as you can, protracting your shoulder blade. Then pull the club in as far as you can with arms straight, retracting your shoulder blade. Repeat at each angle."

    val clubRaises =
        "Club Raises"
    val clubRaisesDesc =
        "Get in golf posture. Hold onto either end of the SuperSpeed club, lift the club as high as you comfortable can. At your end range of motion, pull the club apart as hard as you can."

    val heavyClubSwings =
        "Heavy Club Swings"
    /**
     * One of two descriptions for the heavy-club item; heavyClubSwingsLevel2Desc below is the
     * other, and nothing in this class decides which one applies.
     */
    val heavyClubSwingsDesc =
        "With your heaviest SuperSpeed club, do 10 swings on your dominant and 10 swings on your non-dominant, gradually getting faster with each swing."

    val heavyClubSwingsLevel2Desc =
        "Set 1: Non-dominant side, take two swings maxing out your speed as much as you can.\n\n" +
                "Set 2: Dominant side, same progression."

    /**
     * A second description for the hipTwisters title further down, describing a standing set and
     * then a golf-posture set; hipTwistersDesc is the other one.
     */
    val hipTwistersWarmUpDesc =
        "Stand with SuperSpeed club with both arms out and the weight on the ground, and rotate your pelvis from side to side. " +
                "First set is standing tall, second set is in golf posture."

    val singleArmRows =
        "Single Arm Rows"
    val singleArmRowsDesc =
        "Stand tall with both arms straight out, then row one arm back as far as you can as the other arm reaches forward slightly."

    val splitSquatsTorsoTurns =
        "Split Squats with Torso Turns"
    /**
     * Two pieces; the first ends with a space after "forward leg." so the rep instruction in the
     * second piece reads as a separate sentence.
     */
    val splitSquatsTorsoTurnsDesc =
        "Place a SuperSpeed club on upper back, and drop one leg back into a squat while you twist your upper body towards the forward leg. " +
                "Do 5 reps on one side, then stand up and repeat with the other leg back."

    val torqueTwists =
        "Torque Twists"
    val torqueTwistsDesc =
        "Stand up straight with arms out holding a SuperSpeed club with the weight on the ground. Drive one knee up and across your body as far as you can without moving your upper body."

    val twistLunges =
        "Twist Lunges"
    /**
     * Two pieces joined inside "upper chest"; the trailing space after "upper" keeps the two words
     * apart.
     */
    val twistLungesDesc =
        "With your arms crossed at shoulders and SuperSpeed club resting underneath your hands against your upper " +
                "chest, step one foot out into a lateral lunge. As you lunge rotate your upper body towards the leg that is bent."

    val wTurns =
        "W Turns"
    /**
     * The W is wrapped in typographic quotes (“ ”), which need no escaping inside a Kotlin string;
     * straight double quotes in that spot would have to be written as \".
     */
    val wTurnsDesc =
        "Hold a SuperSpeed club on your upper back so your arms look like a “W”. Get into golf posture and turn " +
                "the W from side to side without the lower body moving. For the second set allow your hips to start turning with the upper body."

    val hipTwisters =
        "Hip Twisters"
    val hipTwistersDesc =
        "Hold a club in front of you to stabilize the upper body. Keeping the torso still, rotate the pelvis back and forth. When this becomes easy, start to try this drill without the club."

    val clubOnChestHipThrusts =
        "Club on Chest Hip Thrusts"
    val clubOnChestHipThrustsDesc =
        "Rotate into a backswing position keeping pressure on inside trail heel. From here, press toward the golf ball with the ball of your lead foot while you begin to rotate the hips open."

    val clubOnChestSwingsHipLead =
        "Club on Chest Swings - Hip Lead"
    val clubOnChestSwingsHipLeadDesc =
        "Make swings with a club on your chest feeling exaggerated hip lead in the downswing."

    val hipLeadPunchShots =
        "Hip Lead Punch Shots"
    /**
     * The joining space sits at the start of the second piece rather than at the end of the first.
     * Any edit that moves text across the seam must keep exactly one space there.
     */
    val hipLeadPunchShotsDesc =
        "1st set practice swings, 2nd set shots. The goal here is to create more separation between the upper and lower body." +
                " Make a short swing, but still try to hit the ball with maximum power. We recommend varying the club used with this drill from 9i - driver."

    /**
     * A second description for the step-change item, under a name that does not follow the
     * title-plus-Desc pattern; stepChangeOfDirectionDesc holds the pedal version.
     */
    val stepChangeOfDirectionDescRotationalSequencing =
        "1st set practice swings, 2nd set shots. Start with your feet together and step through the swing. Make sure to plant " +
                "aggressively on the lead side during this drill. We recommend varying the club used with this drill from 9i - driver."

    val fullSwingHipLead =
        "Full Swing Hip Lead"
    val fullSwingHipLeadDesc =
        "1st set practice swings, 2nd set shots. Apply the feeling of earlier lower body separation to your full golf swing. You should feel slightly shorter than normal."

    val backswingHoldReachBack =
        "Back swing hold Reach Back"
    val backswingHoldReachBackDesc =
        "Make a backswing position, then begin transition into the downswing, bringing the hands down and turning your hips, feeling your chest pressing into your lead arm. Pause and hold the position for a few seconds with your hands around hip height, then repeat the motion."

    val leadArmTowelSwings =
        "Lead Arm Towel Swings"
    val leadArmTowelSwingsDesc =
        "Using your heaviest SuperSpeed club, put a towel underneath your lead arm and make half or two-third swings without the towel falling out."

    val leadArmTowelShots =
        "Lead Arm Towel Shots"
    val leadArmTowelShotsDesc =
        "1st set practice swings, 2nd set shots. Put the towel underneath the lead arm again. It’s okay if the towel falls out."

    val feetTogetherSwings =
        "Feet Together Swings"
    /**
     * Like most drills in this block, it puts the first-set and second-set split into one
     * paragraph instead of separate "Set" paragraphs.
     */
    val feetTogetherSwingsDesc =
        "1st set practice swings, 2nd set shots. With your feet almost touching in a very narrow stance take three practice " +
                "swings, then three shots. We recommend varying clubs from 9i - driver."

    val trailLegBackSwings =
        "Trail Leg Back Swings"
    val trailLegBackSwingsDesc =
        "1st set practice swings, 2nd set shots. Move the trail leg back and stay up on your toes. We recommend varying the club used with this drill from 9i - driver."

    val fullSwings =
        "Full Swings"
    val fullSwingsDesc =
        "1st set practice swings, 2nd set shots. Apply the feeling of earlier lower body separation to your full golf swing."

    val brushStrokesTrailHandOnly =
        "Brush Strokes Trail Hand Only"
    val brushStrokesTrailHandOnlyDesc =
        "First set practice swings, second set shots. Hold the club with your trail hand. Make a short swing with the grip moving before the club head on the takeaway and well before the club head during transition. You want the grip to lead through the entire motion."

    val leadHandTurnDownSwings =
        "Lead hand Turn down swings"
    val leadHandTurnDownSwingsDesc =
        "First set practice swings, second set shots. Hold the club with your lead hand only. Make short swings trying to close the face as much as possible during transition. Successful shots will likely go low and left."

    val brushStrokesBothHands =
        "Brush Strokes - Both Hands"
    val brushStrokesBothHandsDesc =
        "First set practice swings. Second set shots. Hold with your normal grip. Make a short swing with the grip moving before the club head on the takeaway and well before the club head during transition while the face closes. You want the grip to lead through the entire motion."

    val halfSwingPunchBrushTakeaway =
        "Half Swing Punch with Brush Takeaway"
    val halfSwingPunchBrushTakeawayDesc =
        "First set practice swings, second set shots. Increase the length of the swing slightly maintaining the same feel as before."

    /**
     * Has no Desc partner, unlike the neighbouring swing items.
     */
    val fullSwingShots =
        "Full Swing Shots"

    val sprintDrill =
        "Sprint Drill"
    /**
     * Two pieces joined mid-sentence: the first ends with "Let the " and the second continues from
     * "body".
     */
    val sprintDrillDesc =
        "With your heaviest SuperSpeed club, make 5 consecutive swings without starting over from your address position. Let the " +
                "body, and hands get as far ahead of the club as possible throughout this process."

    val counterRotationSwings =
        "Counter Rotation Swings"
    /**
     * Two pieces joined mid-sentence; the first ends with a space before "throughout".
     */
    val counterRotationSwingsDesc =
        "First set practice swings, second set shots. Make a swing letting the club hover above the ball with a counter-rotation at the start of the motion. Let the grip of the club lead the club head " +
                "throughout the motion. Use any club from PW - 7i."

    val ballForwardSwings =
        "Ball Forward Swings with Tee"
    /**
     * Two pieces; the first keeps a trailing space before "where". The four-inch offset exists
     * only as wording and is not held as a number anywhere in this class.
     */
    val ballForwardSwingsDesc =
        "First set practice swings, second set shots. Place a tee about 4 inches forward of where you would normally position the ball. Make practice swings trying to make this the spot " +
                "where the club first hits the ground (or the tee when you are using driver). Vary drill with any iron."

    val fullSwingPunch =
        "Full Swing Punch"
    val fullSwingPunchDesc =
        "First set practice swing, second set shots. Replace the ball to your normal ball position and hit shots trying to keep the ball as low as possible."

    /**
     * The one getter here that overrides StringResources (getAbout). As an override in an open class it
     * stays open for subclasses.
     */
    override fun getAbout() =
        "About"

    /**
     * From here the properties switch to short interface labels, messages and longer explanations,
     * loosely alphabetical by name. Because no initializer reads another property, they can be
     * reordered without changing any value.
     */
    val accessMoreLeaderboards =
        "Access More Leaderboards!"

    val account =
        "Account"

    val achievements =
        "Achievements"

    val aching =
        "Aching"

    val acknowledgments =
        "Acknowledgments"

    val add =
        "Add"

    val agree =
        "Agree"

    val allStar =
        "All Star"

    val ankleRocking =
        "Ankle Rocking"
    val ankleRockingDesc =
        "Ankles rocks heel to toe first, then outside to in, then heel to toe outside edge, and finally heel to toe inside edge."

    /**
     * The brand name here is a literal of its own. Many other strings spell the same name inside
     * their text, so a rename is not limited to this property.
     */
    val appName =
        "SuperSpeed Golf"

    val assessments =
        "Assessments"

    /**
     * The sign-in and sign-up errors are plain sentences with no placeholders. The weak-password
     * message states a six-character minimum, but that number is only wording; no length check is
     * made in this class.
     */
    val authErrorConfirmPasswordDoesNotMatch =
        "Password does not match confirmation password. "

    val authErrorFallback =
        "Failed to Sign In, try again later."

    val authErrorInvalidCredentials =
        "Invalid email and/or password"

    val authErrorInvalidEmailAddress =
        "Invalid email address"

    val authErrorInvalidUserEmail =
        "Invalid email or no account exists for this email."

    val authErrorUserCollision =
        "The email address is already in use by another account."

    val authErrorWeakPassword =
        "Password must be at least 6 characters"

    val authErrorFailedToVerifyEmail =
        "Failed to verify email"

    /**
     * Ends in a colon with no trailing space, so any text placed after it needs its own separator.
     */
    val authVerifySentTo =
        "Verification sent to:"

    val authVerifyDescription =
        "Please check your email and tap the link to verify your email address."

    val authVerifyResendDescription =
        "Didn't receive a verification email?"

    val avgBallSpeed =
        "Avg Ball Speed"

    /**
     * The two literals join to "Avg Carry", the same result as writing a single literal.
     */
    val avgCarry =
        "Avg " + "Carry"

    val avgClubSpeed =
        "Avg Club Speed"

    init {
        "Avg " + "Effort Score"
    }

    val back =
        "Back"

    val ballSpeed =
        "Ball Speed"

    val ballSpeedApplication =
        "Ball Speed Application"

    val ballSpeedGains =
        "Ball Speed Gains"

    val ballSpeedPersonalBest =
        "Ball Speed PB"

    val basedOnAssessmentData =
        "Based on assessment data."

    val beforeYouStart =
        "Before you Start"
    /**
     * One heading line and four bullet lines joined by "\n", with no newline at the end. Splitting
     * on "\n" gives five lines, the last four each starting with "• ".
     */
    val beforeYouStartDetails =
        "Make sure you are following these safety rules\n" +
                "• Always warm–up prior to training\n" +
                "• Always swing 6–8 inches off the ground \n" +
                "• Always wear a glove \n" +
                "• Always swing in a safe area towards an open space/net"

    val beforeYouStartDetailsAssessments =
        "In this assessment you will be doing some basic functional movement screens. We recommend doing this " +
                "before you warm up or do any other training sessions."
    val beforeYouStartDetailsSpeedAssessment =
        "Make sure you have warmed up in a typical manner like before a speed training session or round of golf."
    val beforeYouStartDetailsForceBoardPro =
        "Always warm-up prior to training"
    /**
     * Three bullet lines and no heading line, unlike beforeYouStartDetails; splitting on "\n"
     * gives three lines.
     */
    val beforeYouStartDetailsGroundReactionForce =
        "• Always warm-up prior to training\n" +
                "• Always wear a glove\n" +
                "• Always swing in a safe area towards an open space/net"

    val blue =
        "Blue"

    /**
     * Eleven body-part labels, Ankles through Wrists, declared in alphabetical order of their
     * text, each as a separate literal.
     */
    val bodyPartAnkles =
        "Ankles"
    val bodyPartElbows =
        "Elbows"
    val bodyPartFeet =
        "Feet"
    val bodyPartHands =
        "Hands"
    val bodyPartHips =
        "Hips"
    val bodyPartKnees =
        "Knees"
    val bodyPartLowerBack =
        "Lower Back"
    val bodyPartMidBack =
        "Mid Back"
    val bodyPartNeck =
        "Neck"
    val bodyPartShoulders =
        "Shoulders"
    val bodyPartWrists =
        "Wrists"


    val cClub =
        "C Club"
    val cancel =
        "Cancel"

    val carryDistance =
        "Carry Distance"

    val club =
        "Club"

    /**
     * The four training-club labels combine a colour with a weight class, for example "Red Club
     * (Heavy)". The bare colour labels and the light and medium labels are separate properties, so
     * renaming a colour means changing it in both places.
     */
    val clubCounterweight =
        "Counterweight Club"

    val clubDriver =
        "Driver"

    val clubHeavy =
        "Red Club (Heavy)"

    /**
     * Irons run 3 through 9, followed by four wedges and the 3 and 5 woods; each club label is an
     * independent literal.
     */
    val clubIron3 =
        "3 Iron"
    val clubIron4 =
        "4 Iron"
    val clubIron5 =
        "5 Iron"
    val clubIron6 =
        "6 Iron"

    val clubIron7 =
        "7 Iron"
    val clubIron8 =
        "8 Iron"

    val clubIron9 =
        "9 Iron"

    val clubLight =
        "Green Club (Light)"

    val clubMedium =
        "Blue Club (Medium)"

    val clubPutter =
        "Putter"

    val clubSpeed =
        "Club Speed"

    val clubUltraLight =
        "Yellow Club (Ultra Light)"

    val clubWedgeGap =
        "Gap Wedge"
    val clubWedgeLob =
        "Lob Wedge"
    val clubWedgePitching =
        "Pitching Wedge"
    val clubWedgeSand =
        "Sand Wedge"
    val clubWood3 =
        "3 Wood"
    val clubWood5 =
        "5 Wood"

    val comingSoon =
        "Coming Soon"

    val communityLeaderboards =
        "Community Leaderboards"

    val counterWeightStats =
        "Counterweight Stats"

    val counterWeightTraining =
        "CounterWeight Training"

    val counterweight =
        "Counterweight"

    val createAccount =
        "Create Account"

    /**
     * The text carries HTML anchors with href values "1" and "2", their inner quotes escaped as \"
     * because the literal is double-quoted. Shown without an HTML-aware view, the tags appear as
     * raw text. The pieces join at "Policy</a>, then".
     */
    val createAccountTermsDesc =
        "Please click on the link to open the <a href=\"1\">Terms & Conditions</a> and <a href=\"2\">Privacy Policy</a>, " +
                "then select the checkbox that you have read and agree."
    val createAccountTermsConfirm =
        "I have read and agree to the Terms & Conditions and Privacy Policy."
    /**
     * Uses the same anchor form with a single link, href "1". Here "1" marks the licence link,
     * while in createAccountTermsDesc it marks the terms link, so the number only has meaning
     * within its own string.
     */
    val createAccountEndUserDesc =
        "Please click on the link to open the <a href=\"1\">End-User License Agreement</a>, " +
                "then select the checkbox that you have read and agree."
    val createAccountEndUserConfirm =
        "I have read and agree to the End-User License Agreement."

    val createFreeAccount =
        "Create a Free Account"

    val dark =
        "Dark"

    val dateOfBirth =
        "Date of Birth"

    val defaultsToYourHandicapAndAgeRange =
        "Defaults to your handicap and age range."

    val delete =
        "Delete"

    val deleteAssessmentConfirm =
        "Are you sure you want to delete this assessment?"

    val deleteSessionConfirm =
        "Are you sure you want to delete this session?"


    val deleteAccount =
        "Delete Account"

    val deleteAccountDetails =
        "Delete ALL app data and user account data?"

    val deleteAccountFailureDetails =
        "Failed to delete account, try again later."

    val dismiss =
        "Dismiss"

    val distanceFactor =
        "Distance Factor"

    val distanceGain =
        "Distance Gain"

    val doThisLater =
        "Do this later"

    val doYouWantToCollectData =
        "Do you want to Collect Data?"

    val dominant =
        "Dominant"

    val driverSpeedGain =
        "Driver Speed Gain"

    val driverDistanceGain =
        "Driver Distance Gain"

    val driverSpeedPersonalBest =
        "Driver Speed PB"

    val dynamicWarmup =
        "Dynamic Warm Up"

    val dynamicWarmupVisual =
        "Dynamic Warm Up Visual"


    val edit =
        "Edit"

    val effortScoreSession =
        "Effort Score"

    val email =
        "Email"

    val endSession =
        "End Session"

    val endSessionEarlyConfirmation =
        "Are you sure you want to discard all swings for this session?"


    /**
     * Equipment names are display labels only. Some recur elsewhere as separate literals, for
     * example equipmentForceBoardPro and forceBoardPro hold the same text, so a rename has to
     * reach each copy.
     */
    val equipmentAllStarOverspeedSystem =
        "All Star Three-club Overspeed System"

    val equipmentForceBoardPro =
        "Force Board Pro"

    val equipmentForcePedals =
        "Force Pedals"

    val equipmentJuniorOverspeedSystem =
        "Junior Three-club Overspeed System"

    val equipmentLongDriveOverspeedSystem =
        "Long Drive Three-club Overspeed System"

    val equipmentMensOverspeedSystem =
        "Men's Three-club Overspeed System"

    val equipmentPeeWeeOverspeedSystem =
        "Pee Wee Three-club Overspeed System"

    val equipmentSeniorOverspeedSystem =
        "Senior's Three-club Overspeed System"

    val equipmentSuperSpeedCClub =
        "SuperSpeed C Club"

    val equipmentSuperSpeedSqueeze =
        "SuperSpeed Squeeze"

    val equipmentWomenOverspeedSystem =
        "Women's Three-club Overspeed System"


    val equipmentGripStrengthMeter =
        "Grip Strength Meter"

    val error =
        "Error"

    val errorAllQuestionsAnswered =
        "All questions must be answered."

    val exploreTraining =
        "Explore Training"

    val featuredNews =
        "Featured News"

    val female =
        "Female"

    val finish =
        "Finish"

    val physicalFitness =
        "Physical Fitness"

    val aboutFitnessPrograms =
        "About Fitness Programs"
    val aboutFitnessProgramsDesc =
        "Our Fitness programs, built in conjunction with Tour Golf Fitness Expert, Dana Whitfield, focus on the specific areas " +
                "of Mobility, Balance, Stability, Lower Body Strength, Core Strength, and Upper Body Strength"

    val firstName =
        "First Name"

    val fitness =
        "Fitness"

    val forgotPassword =
        "Forgot Password"

    val gender =
        "Gender"

    val green =
        "Green"

    val groundForce =
        "Ground Force"

    val handicap =
        "Handicap"

    val home =
        "Home"

    val howItWorks =
        "How It Works:"

    val howManyTimesPerMonthDoYouGolf =
        "How many times per month do you golf?"

    val fastestSpeed =
        "Fastest Speed"

    val leadHandGripStrength =
        "Lead Hand Grip Strength"

    val trailHandGripStrength =
        "Trail Hand Grip Strength"

    val fastestClubSpeed =
        "Fastest Club Speed"

    val fastestBallSpeed =
        "Fastest Ball Speed"

    val bestCarryDistance =
        "Best Carry Distance"

    val invalidBirthdate =
        "Invalid Birthdate"

    val invalidNumber =
        "Invalid number"

    val junior =
        "Junior"

    val ladies =
        "Ladies"

    val lastName =
        "Last Name"

    val leaderboards =
        "Leaderboards"

    val leaderboardsPremiumDesc =
        "Upgrade to SuperSpeed Premium to access more leaderboards including ball speed, effort score, C Club, and more!"

    val learnMore =
        "Learn More"

    val upgradeNow =
        "Upgrade Now"

    val letsGo =
        "Let's Go"

    val level =
        "Level"

    val lifeTime =
        "Lifetime"

    val lifetimeSessions =
        "Lifetime Sessions"

    val light =
        "Light"

    val lock =
        "Lock"

    val longDrive =
        "Long Drive"

    val maintenance =
        "Maintenance"

    val male =
        "Male"

    /**
     * Built with the companion's maxX, like the swing labels above, giving "Max Ball Speed", "Max
     * Carry" and "Max Club Speed". Changing the prefix in maxX changes all six labels that call
     * it.
     */
    val maxBallSpeed =
        maxX("Ball Speed")

    val maxCarry =
        maxX("Carry")

    val maxClubSpeed =
        maxX("Club Speed")

    /**
     * The swing variations from here use Title and Description suffixes instead of a bare name
     * plus Desc, so two naming schemes for paired text exist side by side.
     */
    val maxOutSwingDescription =
        "Normal golf stance. Three swings as hard as you can!"

    val maxOutSwingTitle =
        "Max Out Swing"

    val stepBackSwingTitle =
        "Step Back Swing"
    val stepBackSwingDescription =
        "Start with feet together, then as you take your back swing step your trail leg back so you’re in a normal stance position."

    val heelStompSwingTitle =
        "Heel Stomp Swing"
    val heelStompSwingDescription =
        "Normal swing stance, lift the lead heel up as you take your back swing, then stomp down before the downswing starts."

    val doubleStepSwingTitle =
        "Double Step Swing"
    val doubleStepSwingDescription =
        "Start with feet together, then step your trail foot back as you start the backswing, then do the step change of direction during the rest of the swing."

    val windUpSwingTitle =
        "Wind Up Swing"
    val windUpSwingDescription =
        "Take your normal stance, lift your lead leg knee up high as you start your backswing, then plant your foot back down aggressively."

    val sprintSwingTitle =
        "Sprint Swing"
    val sprintSwingDescription =
        "Taking your normal stance, make 5 swings in normal succession, never stopping the movement."

    val happyGilmoreSwingTitle =
        "Happy Gilmore Swing"
    /**
     * Two pieces, the first ending with a space before "make"; the “skips” are wrapped in
     * typographic quotes, which need no escaping.
     */
    val happyGilmoreSwingDescription =
        "Start with feet together, then take two “skips” forward with your lead foot as you take your backswing and " +
                "make sure your lead foot is planted for a strong follow through."

    val narrowStanceSwingTitle =
        "Narrow Stance Swing"
    /**
     * Both this and normalStanceSwingDescription ask the player to record the fastest speed, while
     * the other descriptions in this block only explain the motion.
     */
    val narrowStanceSwingDescription =
        "Take three swings as fast as you can, with your feet together, then record your fastest speed."

    val horizontalSwingTitle =
        "Horizontal Swings"
    val horizontalSwingDescription =
        "Take your normal stance, but make your swing at about belt level."

    val trailLegBackSwingTitle =
        "Trail Leg Back Swing"
    val trailLegBackSwingDescription =
        "Make your swing with your trail leg moved back behind you and up onto the toe."

    val support =
        "Support"

    val faqs =
        "Frequently Asked Questions"

    val mechanics =
        "Mechanics"

    val medium =
        "Medium"

    val mens =
        "Mens"

    val more =
        "More"

    val moreData =
        "More Data."

    val moreProtocols =
        "More Protocols."

    val moreSpeed =
        "More Speed."

    val moreSupport =
        "More Support."

    val myProtocols =
        "My Protocols"

    val mySessions =
        "My Sessions"

    val myTraining =
        "My Training"

    val next =
        "Next"

    val nextSession =
        "Next Session"

    val niceWork =
        "Nice Work!"

    val nickname =
        "Nickname"

    val nicknameNotUnique =
        "Nickname not unique"

    val noAccount =
        "No Account?"

    val nonDominant =
        "Non Dominant"

    val nonDominantVsDominant =
        "Non-Dominant vs Dominant"

    val none =
        "None"


    val normalStanceSwingDescription =
        "Take three normal stance swings as fast as you can, then record your fastest speed."
    val normalStanceSwingTitle =
        "Normal Stance Swing"


    val oneYear =
        "1 Year"

    val overSpeedDialogMessage =
        "This graph tracks your overall average speed as you progress through the overspeed protocols. " +
                "For more stats, visit the stats page in the menu bar."

    val overSpeedStats =
        "Overspeed Stats"

    val overallDriverSpeedFromAssessments =
        "Overall driver speed from assessments."

    val overspeed =
        "Overspeed"

    val overspeedTraining =
        "Overspeed Training"

    val overspeedTrainingDesc =
        "Overspeed training takes a known motion like the golf swing and speeds up the reaction of your muscles.  " +
                "This works by using clubs slightly lighter than your driver, reducing the dynamic resistance of your swing, and allow " +
                "your body to move much faster than normal."

    val counterweightTrainingDesc =
        "The arms, wrists, and hands are incredibly important to optimizing your speed through the hitting zone. " +
                "Counterweight Training targets downswing loading and release of the club head through impact."

    val overviewVideo =
        "Overview Video"

    val password =
        "Password"

    val passwordConfirm =
        "Confirm Password"

    val percentGained =
        "Percent Gained"

    val personalBest =
        "Personal Best"

    val personalBestLifetime =
        "Lifetime Personal Best"

    val personalBestSession =
        "Session Personal Best"

    val physicalAssessment =
        "Physical Assessment"


    val physicalAssessmentResults =
        "Physical Assessment Results"

    /**
     * The three physical-assessment areas each have Low, Medium and High result texts, nine in
     * all. Which score selects which tier is not decided in this class.
     */
    val physicalAssessmentResultsGroundForceLow =
        "There is a very good chance that you are not utilizing the ground as efficiently as you could during your golf swing. " +
                "This is an area where you will likely find significantly more speed for your golf swing."
    val physicalAssessmentResultsGroundForceMedium =
        "There is a good chance that you are leaking some speed in your golf swing related to how you are using the ground." +
                " This is an area we can help you find some more speed!"
    val physicalAssessmentResultsGroundForceHigh =
        "Physically you have good capacity to use the ground effectively in your golf swing."

    val physicalAssessmentResultsRotationalSeqLow =
        "There is a very good chance that you are not getting maximum speed out of the sequencing in your golf swing. " +
                "This is an area where we feel you can gain a significant amount more speed."
    val physicalAssessmentResultsRotationalSeqMedium =
        "There is a good chance that you are not getting maximum speed out of the sequencing in your golf swing. " +
                "This is an area where we feel you can gain more speed."
    val physicalAssessmentResultsRotationalSeqHigh =
        "You have the physical ability to sequence very efficiently in your golf swing. This gives you the ability to create significant speed from rotational sequencing."

    val physicalAssessmentResultsLagWristMechLow =
        "There is a very good chance that you will be prone to issues with lag and wrist mechanics in your swing. " +
                "A lack of downswing loading can significantly reduce your ability to create speed and power. This is an area " +
                "where we feel you should focus to gain more speed."
    val physicalAssessmentResultsLagWristMechMedium =
        "There is a possibility that you will not create efficient lag in your golf swing. This can reduce your speed and power significantly."
    val physicalAssessmentResultsLagWristMechHigh =
        "Physically, you have the ability to create efficient lag and wrist mechanics in your golf swing."


    val physicalTraining =
        "Physical Training"

    val planBasic =
        "Basic Plan"

    val playerInfo =
        "Player Info"

    val positions =
        "Positions"

    val premium =
        "Premium"

    val prgrLaunchMonitor =
        "PRGR Launch Monitor"
    val prgrLaunchMonitorDesc =
        "Use this pocket sized launch monitor for instant feedback during SuperSpeed training or take it to the range " +
                "to dial in your distances. You need the PRGR if you want to track your data and record it in this app."

    val primary =
        "Primary"

    val profile =
        "Profile"

    val rampUp =
        "Ramp Up"

    val recommendedFitnessProtocols =
        "Recommended Fitness Protocols"

    val recommendedProtocols =
        "Recommended Protocols"

    val red =
        "Red"

    val reps =
        "Reps"

    val repsPerSide =
        "Reps/Side"

    val required =
        "Required"

    val resend =
        "Resend"

    val resetPasswordRequest =
        "Reset password request sent to your email."

    val rotationalSequencing =
        "Rotational Sequencing"

    val save =
        "Save"

    val senior =
        "Senior"


    val sessionCompleted =
        "Session Completed"

    val sessionCompletedDetails =
        "Congratulations on completing this session!"

    val settings =
        "Settings"

    val sets =
        "Sets"

    val sharp =
        "Sharp"

    val shop =
        "Shop"

    val shopNow =
        "Shop Now"

    val signIn =
        "Sign In"

    val signOut =
        "Sign Out"

    val smashFactor =
        "Smash Factor"

    val speedAssessment =
        "Speed Assessment"

    val speedAssessment7ironShotInstructions =
        "Hit a 7 Iron shot like you were on a par 3 trying to hit a shot that is at the top end of your range for 7 Iron."

    val speedAssessmentDriverShotInstructions =
        "Hit a Driver shot like you are on a wide open par 5 going for maximum distance."

    /**
     * Four bullet lines joined by "\n" with no trailing newline; the "five times" is only wording
     * and is not a count held anywhere here.
     */
    val speedAssessmentHowItWorksDetail =
        "• Hit a ball with your driver at your usual on-course speed.\n" +
                "• Record club speed and ball speed for that drive.\n" +
                "• Repeat five times.\n" +
                "• This will be your baseline data to measure your progress."

    /**
     * The speed-assessment and physical-assessment reminders both open with "It looks like you
     * haven’t done…" and use the typographic apostrophe.
     */
    val speedAssessmentPremiumMsg =
        "It looks like you haven’t done your first Speed Assessment yet! " +
                "This will help track your overall speed gains with your clubs."

    val speedAssessmentUpgrade =
        "Upgrade to SuperSpeed Premium to Collect and Track More Data"

    val speedAssessmentUpgradeDesc =
        "Upgrade your assessment experience with SuperSpeed premium to track more data, access more protocols, " +
                "and a customized training program for you and your game."

    val speedAndDistance =
        "Speed and Distance"

    val physicalAssessmentPremium =
        "Premium Physical Assessment"

    val physicalAssessmentPremiumMsg =
        "It looks like you haven’t done the Premium Assessment yet! " +
                "As a premium user, you have access to an in-depth screening to help us build a custom program for you."

    val physicalAssessmentPremiumBasicUserMsg =
        "Subscribe to SuperSpeed Premium to access the physical assessment and get your customized speed training plan with access to all the training protocols!"

    /**
     * Three bullet lines; the examples in parentheses belong to the bullet text and are not
     * separate items.
     */
    val speedAssessmentWhatYouNeedDetail =
        "• Driver\n" +
                "• PRGR Launch Monitor (or other equipment that can track club speed and ball speed)\n" +
                "• Location to safely hit drives (ex. Driving range, golf simulator, hitting net)"

    val squeeze =
        "Squeeze"

    val squeezeStats =
        "Squeeze Stats"

    val start =
        "Start"

    val startSession =
        "Start Session"

    val startASession =
        "Start a Session"

    val startAssessment =
        "Start Assessment"

    val stats =
        "Stats"

    val stepChangeSwingDescription =
        "Start with feet together, then step your lead foot out as your take your back swing."
    val stepChangeSwingTitle =
        "Step Change Swing"

    val superSpeedClubSpeedRelativeToDriver =
        "SuperSpeed Club Speed Relative to Driver"

    val superSpeedPremium =
        "SuperSpeed Premium"

    val superspeedTrainingSystem =
        "SuperSpeed Training System"

    val superspeedTrainingSystemDesc =
        "Our 3 club training system uses the principles of Overspeed Training to help retrain your " +
                "brain to tell your muscles to swing faster."

    val cClubTrainingSystemDesc =
        "C stands for counterweight. This is a single speed training club with a weight at the end and " +
                "a counterweight at the end of the grip."

    val left =
        "Left"

    val leftSide =
        "Left side"

    val right =
        "Right"

    val rightSide =
        "Right side"

    val systemDefault =
        "System Default"
    /**
     * The button name "Next" is written into this literal inside backticks, separately from the
     * next property, so renaming that button label does not update this prompt.
     */
    val takeABreakContinue =
        "Hit the `Next` button when you are ready to continue."

    val theme =
        "Theme"

    val titleLifeTimeSpeedGains =
        "Lifetime Speed Gains"

    val totalSessions =
        "Total Sessions"

    val training =
        "Training"

    val trainingClubSpeeds =
        "Training Club Speeds"

    val trainingCycles =
        "Training Cycles"

    val trainingCycleCompleteConfirm =
        "Are you sure you want to mark this training cycle level complete?"

    /**
     * States five levels across three cycles. Those numbers live only in this wording and in the
     * three cycle descriptions further down, each its own literal.
     */
    val overspeedTrainingCyclesDesc =
        "Our speed training program is broken into 5 levels across 3 training cycles. These cycles have " +
                "been tested and proven to be the optimal schedule for speed training. With ramp up periods and maintenance phases, you can train at any point in the season."

    val counterweightTrainingCyclesDesc =
        "Counterweight training is broken up into two cycles with three levels. We recommend this training " +
                "for players who have been training with OverSpeed Training for some time and those who are just starting. Follow your recommended training plan to incorporate C Club."

    val trainingSession =
        "Training Session"

    val trainingType =
        "Training Type"

    val viewAll =
        "View All"

    val versionCode =
        "Version Code"

    val warmUp =
        "Warm Up"

    val warmUpTrainingDesc =
        "Warming up is essential to speed training and preparing to play your best on the golf course. Use " +
                "these protocols to optimize your pre-training and pre-round routines."

    val welcomeTo =
        "Welcome to"

    val whatYouNeed =
        "What you need"

    /**
     * The "what you need" lists are bullets joined by "\n" with no trailing newline, one item per
     * line.
     */
    val whatYouNeedCounterweight =
        "• SuperSpeed Counterweight Club\n" +
                "• PRGR or other launch monitor (optional)"

    val whatYouNeedOverspeed =
        "• SuperSpeed Three Club Set\n" +
                "• PRGR or other launch monitor (optional)"

    val whatYouNeedBallSpeedApplication =
        "• SuperSpeed Three Club Set\n" +
                "• SuperSpeed C Club\n" +
                "• Your own Golf Clubs\n" +
                "• PRGR or other launch monitor"

    val whatYouNeedGroundForce =
        "• Force Pedals or ForceBoard\n" +
                "• SuperSpeed Club\n" +
                "• Clubs"

    val whatYouNeedSqueeze =
        "• SuperSpeed Squeeze\n" +
                "• Any mid iron or heavy SuperSpeed club\n" +
                "• SuperSpeed Grip Strength Meter (collecting data only)"

    val whatYouNeedMobility =
        "• Bench\n " +
                "• Exercise Mat"

    val whatYouNeedLowerBodyStrength =
        "• Bench\n" +
                "• Exercise Mat\n" +
                "• Medicine ball"

    val whatYouNeedCoreStrength =
        "• Bench\n" +
                "• Exercise Mat"

    val whatYouNeedUpperBodyStrength =
        "• Bench\n" +
                "• Exercise Mat\n" +
                "• Cable System or Resistance Band"

    val whatYouNeedAsap =
        "• Kettle Bell\n" +
                "• Wall or Post"

    /**
     * The second bullet begins with "or", so the two lines read as alternatives rather than two
     * required items.
     */
    val whatYouNeedAssessments =
        "• SuperSpeed Club\n" +
                "• or Golf Club"

    val whatYouNeedSpeedAssessment =
        "• Driver\n" +
                "• 7-Iron\n" +
                "• PRGR"

    val whatYouNeedRotationalSequencingApplication =
        "• SuperSpeed Three Club Set\n" +
                "• Your own Golf Clubs"

    val whatYouNeedWristMechanicsApplication =
        "• Your own Golf Clubs"

    val whatYouNeedFbpBalanceAndStability =
        "• Force Board Pro"

    val whatYouNeedFbpGroundReactionForces =
        "• Force Board Pro\n" +
                "• Your own Golf Clubs"

    val whichSetAreYouUsing =
        "Which set are you Using?"

    val wristMechanics =
        "Wrist Mechanics"

    val yellow =
        "Yellow"

    val yourCurrentRanking =
        "Your Current Ranking"

    val yourSuperSpeedEquipment =
        "Your SuperSpeed Equipment"

    val mobility =
        "Mobility"
    val lowerBodyStrength =
        "Lower Body Strength"
    val upperBodyStrength =
        "Upper Body Strength"
    val coreStrength =
        "Core Strength"
    val asap =
        "ASAP"
    val equipmentForcePedalBundle =
        "Force Pedal Bundle"
    val equipmentForcePedalBundleDesc =
        "The Force Pedals were created by some of the top minds who specifically study how golfers interact with the ground. " +
                "Includes two full size force pedals and two mini force pedals."
    val groundForceDesc =
        "During every golf swing you press on the ground and the ground presses back on you. The force pushing on your body cause you to begin to rotate and create speed in your golf swing. " +
                "These are called ground reaction force. It’s important to train timing, point of application, and the amount of these force."
    val squeezeGripStrengthDesc =
        "The best players in the world can create significantly more grip strength than amateur golfers. This allows these players to not only create more speed, " +
                "but also improves their ability to control the golf club, create lag, stabilize the club face, and deal with lies in the rough."
    val equipmentSuperSpeedSqueezeDesc =
        "The Squeeze fits over the grip of your own club or SuperSpeed club and works with our protocol videos to improve grip strength which helps increase speed and distance."
    val equipmentGripStrengthMeterDesc =
        "This is the tool we use to measure grip strength. This is a good tool to have so you can see where you are starting at and " +
                "keep track of your grip strength improvement."
    val rotationalSequencingDesc =
        "Our bodies transfer energy rotationally throughout the golf swing. Learning to create more efficiency with how you sequence is a great way " +
                "to improve the power and consistency of your golf swing."
    val wristMechanicsDesc =
        "The way you deliver the club to the ball has a huge impact on your speed, power, and consistency. Our wrist mechanics " +
                "protocols help you optimize downswing loading, lag, and develop more pure contact."
    val ballSpeedApplicationDesc =
        "To achieve real, on-course results, players need to apply increased swing speed to ball speed. BSA protocols combine aggressive speed training " +
                "swings before actual shots with driver. This helps build confidence in being aggressive and has a direct impact on ball speed."
    val ballSpeedApplicationLevels =
        "BSA Levels"
    /**
     * Two pieces joined after "giving players time "; the count of three levels is wording only.
     */
    val ballSpeedApplicationLevelsDesc =
        "We have 3 levels of BSA protocols, designed to build athleticism with the driver. Early levels have more reps, giving players time " +
                "to make their driver swing similar to the SuperSpeed swings. Later levels have less reps and focus on players creating maximum speed from the first swing."
    val yes =
        "Yes"
    val no =
        "No"
    val na =
        "N/A"
    val welcomeToSuperSpeedApp =
        "Welcome to the SuperSpeed App!"
    val groundReactionForce =
        "Ground Reaction Force"
    val groundForceTiming =
        "Ground Force Timing"
    val frontSquatTest =
        "Front Squat Test"
    /**
     * Test details put their bullets in a single literal with embedded "\n"; splitting this one on
     * "\n" gives three lines.
     */
    val frontSquatTestDetails =
        "• Feet shoulder width apart\n• Arms out in front\n• Feet facing forward"
    /**
     * Questions and reports are numbered per test. Going by their wording, reports 1 and 2 answer
     * the depth question and reports 3 and 4 the foot-flare question; the choice between them is
     * not made here.
     */
    val frontSquatTestQ1 =
        "Can you get your pelvis below your knees?"
    val frontSquatTestQ2 =
        "Do your feet flare outward as you squat?"
    val frontSquatTestReport1 =
        "You have good deep squat mechanics. This will help you in maintaining your posture throughout the golf swing give you potential for efficient use of the ground."
    val frontSquatTestReport2 =
        "Your deep squat mechanics are restricted. This can make it difficult to generate optimal force from the ground and maintain your posture in your golf swing."
    val frontSquatTestReport3 =
        "It is likely that your ankle dorsiflexion is slightly restricted. This can lead to difficulty producing the proper point of application of force on the ground."
    val frontSquatTestReport4 =
        "Your ankle dorsiflexiion is working well."
    val ankleMobilityTest =
        "Ankle Mobility Test"
    val ankleMobilityTestDetails =
        "• One foot in front\n• Weight on your back foot"
    val ankleMobilityTestQ1 =
        "Can you lift the inside of your foot without moving your knee?"
    val ankleMobilityTestQ2 =
        "Can you lift the outside of your foot without moving your knee?"
    /**
     * Eight ankle reports cover both feet, inversion and eversion, and good or restricted. Reports
     * 1-2 are good inversion, 3-4 restricted inversion, 5-6 good eversion and 7-8 restricted
     * eversion, with odd numbers for the right foot.
     */
    val ankleMobilityTestReport1 =
        "Inversion on your right foot is working well."
    val ankleMobilityTestReport2 =
        "Inversion on your left foot is working well."
    /**
     * The handedness notes are written inline in square brackets, so both the right-handed and
     * left-handed readings are always shown together. Reports 3 and 4 are mirror images with the
     * handedness swapped.
     */
    val ankleMobilityTestReport3 =
        "Inversion on your right foot is restricted. [Right Handed Golfer - This can cause a tendency for sway in the pelvis or knee during " +
                "the backswing] [Left Handed Golfer - this can cause a tendency to slide through impact]"
    val ankleMobilityTestReport4 =
        "Inversion on your left foot is restricted. [Left Handed Golfer - This can cause a tendency for sway in the pelvis or knee during " +
                "the backswing] [Right Handed Golfer - this can cause a tendency to slide through impact]"
    val ankleMobilityTestReport5 =
        "Eversion on your right foot is working well."
    val ankleMobilityTestReport6 =
        "Eversion on your left foot is working well."
    /**
     * Four pieces forming one string, each wrapped piece keeping a trailing space. Reports 7 and 8
     * mirror each other with sides and handedness swapped.
     */
    val ankleMobilityTestReport7 =
        "Eversion on your right foot is restricted. [Right Handed Golfer - this can cause a tendency for the point of application to move too far " +
                "toward the outside of your trail foot during the backswing leading to sway and a lack of lateral force] [Left Handed Golfer - this can " +
                "cause a tendency for the point of application to move toward the outside of your lead foot instead of the ball. This tends to result " +
                "in late and weak vertical force production.]"
    val ankleMobilityTestReport8 =
        "Eversion on your left foot is restricted. [Left Handed Golfer - this can cause a tendency for the point of application to move too far " +
                "toward the outside of your trail foot during the backswing leading to sway and a lack of lateral force] [Right Handed Golfer - this " +
                "can cause a tendency for the point of application to move toward the outside of your lead foot instead of the ball. This tends to " +
                "result in late and weak vertical force production.]"
    val singleLegBalanceEyesOpenTest =
        "Single Leg Balance Eyes Open Test"
    val singleLegBalanceEyesOpenTestDetails =
        "• Use a SuperSpeed Club for support if needed at the start\n• Stand on one leg with your thigh parallel to the ground"
    val singleLegBalanceEyesOpenTestQ1 =
        "How long can you hold this position?"
    /**
     * Eyes-open results have two tiers per side: 1-2 for the right and 3-4 for the left, each
     * listing the difficulty text before the solid one.
     */
    val singleLegBalanceEyesOpenReport1 =
        "You are having difficulty stabilizing on your right leg. This can cause a lack of power production from the ground and inconsistency in your golf swing."
    val singleLegBalanceEyesOpenReport2 =
        "Your balance is solid. on your right side."
    val singleLegBalanceEyesOpenReport3 =
        "You are having difficulty stabilizing on your left leg. This can cause a lack of power production from the ground and inconsistency in your golf swing."
    val singleLegBalanceEyesOpenReport4 =
        "Your balance is solid of your left side."
    val singleLegBalanceEyesClosedTest =
        "Single Leg Balance Eyes Closed Test"
    val singleLegBalanceEyesClosedTestDetails =
        "• Use a SuperSpeed Club for support if needed at the start\n• Stand on one leg with your thigh parallel to the ground\n• When stable, close your eyes"
    val singleLegBalanceEyesClosedTestQ1 =
        "How long can you hold this position?"
    /**
     * Six eyes-closed reports: 1-3 for the right side and 4-6 for the left, each running from
     * needs-work to solid. That is three tiers per side, the same count as the three hold-time
     * labels further down.
     */
    val singleLegBalanceEyesClosedReport1 =
        "Your proprioception on your right side needs some work. This will improve consistency and power production in your swing."
    val singleLegBalanceEyesClosedReport2 =
        "Your proprioception on your right side is above average."
    val singleLegBalanceEyesClosedReport3 =
        "Your proprioception on your right side is solid."
    val singleLegBalanceEyesClosedReport4 =
        "Your proprioception on your left side needs some work. This will improve consistency and power production in your swing."
    val singleLegBalanceEyesClosedReport5 =
        "Your proprioception on your left side is above average."
    val singleLegBalanceEyesClosedReport6 =
        "Your proprioception on your left side is solid."
    val multiSegRotationTest =
        "Multi-Segment Rotation Test"
    val multiSegRotationTestDetails =
        "• Feet together\n• Club across the chest touching shoulders"
    val multiSegRotationTestQ1 =
        "Can you rotate your shoulders past 90 degrees?"
    /**
     * Reports 1 and 2 are the right-side good and restricted texts; 3 and 4 are the same for the
     * left side.
     */
    val multiSegRotationReport1 =
        "Good rotational mobility toward your right side will allow you to create good pelvis and torso turn during your golf swing."
    val multiSegRotationReport2 =
        "Restriction in rotational mobility toward your right side can lead to excess lateral motion or rotation from segments that " +
                "should be stable in your golf swing."
    val multiSegRotationReport3 =
        "Good rotational mobility toward your left side will allow you to create good pelvis and torso turn during your golf swing."
    val multiSegRotationReport4 =
        "Restriction in rotational mobility toward your left side can lead to excess lateral motion or rotation from segments that " +
                "should be stable in your golf swing."
    val toeTouchTest =
        "Toe Touch Test"
    val toeTouchTestDetails =
        "• Feet together\n• Arms straight out in front"
    val toeTouchTestQ1 =
        "Can you touch your toes?"
    val toeTouchReport1 =
        "Good mobility in flexion will help you maintain your posture, especially thorough impact in your golf swing."
    val toeTouchReport2 =
        "Restrictions in flexion can lead to loss of posture in your golf swing, especially on the downswing."
    /**
     * The torso-turns test has details and a question but no report properties, unlike the
     * hip-turns test that follows, which has two.
     */
    val torsoTurnsTest =
        "Torso Turns Test"
    val torsoTurnsTestDetails =
        "• Watch in a mirror or record yourself if possible\n• Golf posture with your arms across your chest"
    val torsoTurnsTestQ1 =
        "Can you rotate your torso back and forth without your hips moving?"
    val hipTurnsTest =
        "Hip Turns Test"
    val hipTurnsTestDetails =
        "• Watch in a mirror or record yourself if possible\n• Golf posture with your arms across your chest"
    val hipTurnsTestQ1 =
        "Can you rotate your hips back and forth without your torso moving?"
    val hipTurnsReport1 =
        "Good motor control of the pelvis will help you create the initial motion of your lower body during the transition of your golf swing."
    val hipTurnsReport2 =
        "Issues controlling the pelvis independently from the upper body can lead to difficulty in transitioning the golf swing."
    val lagWristMechanics =
        "Lag/Wrist Mechanics"
    val shoulder90Test =
        "90/90 Shoulder Test"
    /**
     * Built from two pieces; the first ends with "\n", so the third bullet starts its own line.
     */
    val shoulder90TestDetails =
        "• Watch in a mirror or record yourself if possible\n• Golf Posture with arm out to the side\n" +
                "• 90 Degrees to the torso and 90 bend at the elbow"
    val shoulder90TestQ1 =
        "Can you rotate your shoulder past your spine angle?"
    val shoulder90Report1 =
        "Good Shoulder mobility will help you keep the golf club on plane during the backswing and during transition."
    val shoulder90Report2 =
        "Issues with external shoulder mobility can lead to difficulty maintaining your posture during the golf swing."
    val bowTest =
        "Bow Test"
    val bowTestDetails =
        "• Watch in a mirror or record yourself if possible\n• Hold a club in front of you\n• Walk back slowly lowing your torso"
    val bowTestQ1 =
        "Can you get your head below your upper arms?"
    val bowReport1 =
        "Lat Flexibility helps you maintain your posture during the golf swing and create power between your torso and arms."
    val bowReport2 =
        "Restrictions in lat flexibility can lead to loss of posture during your golf swing."
    val wristFlexionExtensionTest =
        "Wrist Flexion/Extension Test"
    val wristFlexionExtensionTestDetails =
        "• Stand up straight, arms out in front\n• Make a fist and bend the wrists down\n• Then Bend the wrists up"
    val wristFlexionExtensionTestQ1 =
        "Can you past approximately 60 degrees down?"
    val wristFlexionExtensionTestQ2 =
        "Can you past approximately 60 degrees up?"
    val wristFlexionExtensionReport1 =
        "Wrist flexion and extension will help you create lag and close the face of the club during the downswing."
    val wristFlexionExtensionReport2 =
        "Restrictions in wrist flexion and extension can cause you to keep the face too open during the golf swing and early release the club."
    val wristRadialUlnaDeviationTest =
        "Wrist Radial/Ulnar Deviation Test"
    val wristRadialUlnaDeviationTestDetails =
        "• Stand up straight, arms out in front\n• Grip a SuperSpeed Club and hinge the club up\n• Then hinge the club down"
    val wristRadialUlnaDeviationTestQ1 =
        "Can you go up to or past 90 degrees?"
    val wristRadialUlnaDeviationTestQ2 =
        "Can you go down past horizontal with your forearms?"
    val wristRadialUlnaDeviationReport1 =
        "Good mobility in wrist ulnar/Radial deviation will allow you to create lag and downswing loading in your golf swing."
    val wristRadialUlnaDeviationReport2 =
        "Restrictions with radial/ulnar deviation will lead to lack of wrist angle and early release in the golf swing."
    /**
     * The three hold-time labels cover whole seconds from zero upward with no gap or overlap: 0-5,
     * then 6-10, then 11 and above.
     */
    val hold0To5Seconds =
        "0-5 seconds"
    val hold6To10Seconds =
        "6-10 seconds"
    val hold11OrMoreSeconds =
        "11+ seconds"
    val selfAssessmentVideoDesc =
        "Self-Assessment Intro Video"
    val selfAssessmentVideoInstructions =
        "After watching the video, go to the next screen to start the physical self-assessment drills."
    val injuryHistoryDesc =
        "Next, let’s go over any injury history you may have that could effect your training."
    val injuryHistoryQuestion =
        "Have you ever had an injury in the following areas?"
    val golfingPainPartsDesc =
        "Next, let’s go over any injury history you may have that could effect your training."
    val golfingPainPartsQuestion =
        "Have you ever had pain in the following areas?"
    /**
     * The three pain agreements cover sharp pain, dull or aching pain, and neither. The dull-pain
     * text is its own opening sentence followed by exactly the text of golfingPainPartsAgreement,
     * duplicated rather than composed, so a change to the shared sentences must be made twice.
     */
    val golfingPainPartsSharpPainAgreement =
        "You have indicated that you are experiencing sharp pain after playing or practicing golf. We highly recommend that " +
                "you consult your medical professional for a full evaluation before beginning a speed training program or proceeding with " +
                "this physical screen. If you decide to continue with this screen, please discontinue any movement that causes sharp or acute " +
                "pain and do not attempt to retry this movement until cleared by a medical professional."
    val golfingPainPartsDullPainAgreement =
        "You have indicated that you experience dull or aching pain after playing or practicing golf. None of the following physical " +
                "screens should cause any pain. If at any time you feel pain during any of the movements outlined in this screen, please stop " +
                "immediately and consult your medical professional for a full evaluation."
    val golfingPainPartsAgreement =
        "None of the following physical screens should cause any pain. If at any time you feel pain during any of the movements outlined in this " +
                "screen, please stop immediately and consult your medical professional for a full evaluation."
    val pleaseReadTheFollowing =
        "PLEASE READ THE FOLLOWING"
    val type =
        "Type"
    val height =
    "Height"
    val heightFeet =
        "Height Feet"
    val heightInches =
        "Height Inches"
    val dexterity =
        "Dexterity"
    val swingDexterity =
        "Swing Dexterity"
    val driverSpeed =
        "Driver Speed"

    /**
     * The premium upsell blurbs come as Title and Description pairs written on single lines.
     */
    val unlockPremiumTitle = "Unlock Premium Protocols"
    val unlockPremiumDescription = "Add more speed with premium protocols like fitness programs, ground force, sequencing, lag, and ball speed application."

    val trainLikePadraigTitle = "Train Like Padraig Harrington"
    val trainLikePadraigDescription = "Access Padraig Harrington's premium Ball Speed Application Program and start training like the 3x Major Champ."

    val customizedTitle = "Customized Training Program"
    val customizedDescription = "Go through our premium assessment and get a custom speed training program and access advanced data tracking."

    val directAccessTitle = "Direct Access to Team SuperSpeed"
    val directAccessDescription = "Have questions on the protocols? Need help with your custom training plan? Send us direct messages for customized help."

    val selectYourPlan = "Select Your Plan"
    val yearly = "Yearly"
    val monthly = "Monthly"
    val startPremium = "Start Premium"

    val sessionStrength = "Session Strength"

    val sessionStats = "Session Stats"

    val gripStrengthPersonalBest = "Grip Strength PB"
    val gripStrengthGain = "Grip Strength Gain"
    val lead = "Lead"
    val trail = "Trail"
    val combined = "Combined"
    val totalBallSpeedApplicationSessions = "Total BSA Sessions"
    val firstTrainingCycleTitle = "First Training Cycle"
    /**
     * Three bullets joined by "\n". The week counts and frequencies are fixed wording, whereas
     * trainingCycleFrequency computes weeks from a definition's session count, so the two can
     * disagree if only one side changes.
     */
    val firstTrainingCycleDescription = "• Start with Level 1 for 5 weeks at a rate of 3x a week with a day off in between.\n" +
            "• After Level 1, move on to 5 weeks of level 2 at 3x a week.\n" +
            "• After finishing Level 2, you begin the maintenance phase which should last a minimum of 4 weeks at a rate of 1x per week. Can be extended for as long as 6 months."
    val secondTrainingCycleTitle = "Second Training Cycle"
    /**
     * Four bullets in the same form; the level numbers and week counts are spelled out by hand, as
     * in the first and third cycle texts.
     */
    val secondTrainingCycleDescription = "• Start with a ramp up period for two weeks performing the level 2 protocol 3x a week\n" +
            "• Next primary training phase is level 3 for 5 weeks at a rate of 3x a week.\n" +
            "• Then move to level 4 for 5 weeks at a rate of 3x per week.\n" +
            "• After finishing level 4, move to the second maintenance phase reducing the training frequency to 1x a week and going back to the level 3 protocol for atleast 4 weeks."
    val thirdTrainingCycleTitle = "Third Training Cycle"
    val thirdTrainingCycleDescription = "• Start with a ramp up phase 3x a week with the level 3 protocol for 2 weeks before starting the next primary training phase.\n" +
            "• Next move to level 4 for 5 weeks at 3x a week.\n" +
            "• Next move to level 5 for 5 weeks at 3x a week.\n" +
            "• After finishing level 5, move into the maintenance phase reducing the training to 1x a week with level 3 protocol."
    val trainingPhaseTitle = "Training Phase"
    val maintenancePhaseTitle = "Maintenance Phase"
    val counterWeightCycleNote = "* Note if you are doing counterweight training at the same time as overspeed, you can do counterweight training once per week"

    val sendRecoveryEmail = "Send Recovery Email"
    /**
     * Settings-style unit labels. distanceWithUnit and speedWithUnit do not use them; they write
     * "YDS", "M", "MPH" and "KPH" from their own literals, so wording and case differ between the
     * two sets.
     */
    val units = "Units"
    val distance = "Distance"
    val yards = "Yards"
    val meters = "Meters"
    val strength = "Strength"
    val lbs = "lbs"
    val kgs = "kg"
    val speed = "Speed"
    val mph = "mph"
    val kph = "kph"

    /**
     * Same text as equipmentForceBoardPro, kept as a separate property.
     */
    val forceBoardPro = "Force Board Pro"
    val forceBoardProDesc = "The Force Board Pro is a dual sided adaptive training platform with different attachments. Our protocols focus on balance and stability, and ground reaction forces. Working on both these areas helps increase swing speed and gives you longer drives."
    val forceBoardProDescProductDesc = "The Force Board Pro comes with the training platform and all attachments in a branded carrying case to easily take the Force Board Pro from home to course."
    val balanceAndStability = "Balance and Stability"
    val fbpIntro = "Intro"
    val fbpIntroDesc = "This protocol uses attachments on the bottom of the board only. Decide which attachments you want to use on the bottom of the board based on the level of difficulty that works for you."
    val easy = "Easy"
    val hard = "Hard"
    val pro = "Pro"
    val bottomOfBoard = "Bottom of Board"
    val maxHold = "Max Hold"
    val time = "Time"
    /**
     * Force-board drills are declared one property per line, each title followed by its Desc.
     */
    val fbpSingleLegStanceFootLow = "Single Leg Stance Foot Low"
    val fbpSingleLegStanceFootLowDesc = "Stand on the board with one foot in the center, holding the other foot out low just in front of the board. Hold for 5 seconds, then reset, then hold for another 5 seconds for 5 reps on each leg."
    val fbpSingleLegStanceThighParallel = "Single Leg Stance Thigh Parallel"
    val fbpSingleLegStanceThighParallelDesc = "Stand on the board with one foot in the center, holding the other foot up so thigh is parallel with the ground. Hold for 5 seconds, then reset, then hold for another 5 seconds for 5 reps on each leg."
    val fbpSingleLegStanceGolfPosture = "Single Leg Stance Golf Posture"
    val fbpSingleLegStanceGolfPostureDesc = "Stand on the board with one foot in the center and get into golf posture with the other leg lifted low and just behind the board. Hold for 5 seconds, then reset, then hold for another 5 seconds for 5 reps on each leg."
    val fbpTwoLegStanceGolfPosture = "Two Leg Stance - Golf Posture"
    val fbpTwoLegStanceGolfPostureDesc = "Stand on the force board with one foot on either side of the center. Your stance should be no more than hip width apart. Try to stabilize the board without the sides touching the ground and hold for 5 seconds, then step off and reset."
    val fbpSingleArmBentOverRows = "Single Arm Bent Over Rows"
    val fbpSingleArmBentOverRowsDesc = "Holding a dumbell or kettle bell in each hand, stand in golf posture on the force board with one foot on either side of the center. Extend the arms and then pull the weight up doing a row motion. Do this 8 times for each arm."
    val fbpAssistedFrontSquat = "Assisted Front Squat"
    val fbpAssistedFrontSquatDesc = "Hold the weight out in front of you with both hands. Do a front squat trying to keep the edges of the board off the ground at all times."
    val fbpRainbowPresses = "Rainbow Presses"
    val fbpRainbowPressesDesc = "Hold the weight in one hand above your shoulder and have both feet on either side of the center of the force board. Do a single arm overhead press and pass the weight to the other hand over your head trying to keep the sides of the board off the ground."
    val fbpSingleLegStanceFootLowMaxHold = "Single Leg Stance - Foot Low, Max Hold"
    /**
     * The 30-second cap in the max-hold texts is wording only; no timing value is stored in this
     * class.
     */
    val fbpSingleLegStanceFootLowMaxHoldDesc = "In a Single Leg Stance position with the other foot low, keep the edges of the board off the ground for as long as possible. If you get to 30 seconds, stop. Repeat with other leg. If you can go longer than 30 seconds, change your attachments to increase difficulty."
    val fbpSingleLegStanceThighParallelMaxHold = "Single Leg Stance - Thigh Parallel, Max Hold"
    val fbpSingleLegStanceThighParallelMaxHoldDesc = "In a Single Leg Stance position with the thigh parallel, keep the edges of the board off the ground for as long as possible. If you get to 30 seconds, stop. If you can go longer than 30 seconds, change your attachments to increase difficulty."
    val fbpSingleLegStanceGolfPostureMaxHold = "Single Leg Stance - Golf Posture, Max Hold"
    val fbpSingleLegStanceGolfPostureMaxHoldDesc = "In a Single Leg Stance position in golf posture, keep the edges of the board off the ground for as long as possible. If you get to 30 seconds, stop. If you can go longer than 30 seconds, change your attachments to increase difficulty."
    val fbpSingleLegStanceGolfPostureWithRotation = "Single Leg Stance - Golf Posture with Rotation"
    val fbpSingleLegStanceGolfPostureWithRotationDesc = "In a single leg stance in golf posture, rotate the upper body back and forth while maintaining stability on the force board for 5 seconds. Then reset, and switch to the other leg and repeat."
    val fbpSingleLegStanceDeadliftReach = "Single Leg Stance - Deadlift Reach"
    val fbpSingleLegStanceDeadliftReachDesc = "In a single leg stance in golf posture, reach the opposite arm forward while reaching the leg backward slowly. Go as far as possible while maintaining stability and hold for 5 seconds."
    val fbpSingleLegStance5on5off = "Single Leg Stance - Eyes Closed, 5 On 5 Off"
    val fbpSingleLegStance5on5offDesc = "In a Single Leg Stance with the thigh parallel, get stable with your eyes open and hold for 5 seconds, and then close your eyes and hold for 5 seconds. Repeat this process 5 times."
    val fbpSingleLegStanceEyesClosedMaxHold = "Single Leg Stance - Eyes Closed, Max Hold"
    val fbpSingleLegStanceEyesClosedMaxHoldDesc = "In a Single Leg Stance with the thigh parallel, hold for as long as possible with your eyes closed."
    val fbpSingleLegStanceGolfPostureEyesClosed5on5off = "Single Leg Stance - Golf Posture, Eyes Closed, 5 On 5 Off"
    val fbpSingleLegStanceGolfPostureEyesClosed5on5offDesc = "In a single leg stance in golf posture, get stable with your eyes open for 5 seconds, then eyes closed for 5 seconds. Repeat this process 5 times."
    val fbpSingleLegStanceGolfPostureTorsoRotationEyesClosed = "Single Leg Stance - Golf Posture, Torso Rotation, Eyes Closed"
    val fbpSingleLegStanceGolfPostureTorsoRotationEyesClosedDesc = "In a single leg stance in golf posture, get stable with your eyes open and arms crossed over your chest. Make small rotations back and forth with your upper torso and chest for 5 seconds, then reset and repeat."
    val fbpSingleLegStanceGolfPostureTorsoRotationEyesClosedMaxHold = "Single Leg Stance - Golf Posture, Torso Rotation, Eyes Closed, Max Hold"
    val fbpSingleLegStanceGolfPostureTorsoRotationEyesClosedMaxHoldDesc = "In a single leg stance in golf posture, hold stability as long as possible with your eyes closed while rotating the upper body back and forth. Try to get to 30 seconds."
    val fbpTrailFootSlideBacks = "Trail Foot Slide Backs"
    val fbpTrailFootSlideBacksDesc = "Taking practice swings only, start by moving your trail foot toward the lead foot making your stance narrow and the force board tilt toward the lead side. From here, make a backswing allowing the trail foot to slide back into position and making the board tilt toward the trail side."
    val fbpShiftAndSwing = "Shift and Swing"
    val fbpShiftAndSwingDesc = "Take practice swings only starting with pressure on the trail heel. Transfer this pressure to the lead side during transition."
    val fbpHalfSwingShiftBackAndGo = "Half Swing Shift Back and Go"
    /**
     * The half-swing and full-swing shift drills share the same wording apart from the half-swing
     * qualifiers at the start.
     */
    val fbpHalfSwingShiftBackAndGoDesc = "Take half practice swings and hit half shots with a green disc under the heel of the trail foot and a red disc under the ball of the lead foot. Press into the green disc during the takeaway and first part of the backswing. During transition, press aggressively into the lead side, making the board shift."
    val fbpFullSwingShiftBackAndGo = "Full Swing Shift Back and Go"
    val fbpFullSwingShiftBackAndGoDesc = "Take practice swings and hit shots with a green disc under the heel of the trail foot and a red disc under the ball of the lead foot. Press into the green disc during the takeaway and first part of the backswing. During transition, press aggressively into the lead side, making the board shift."
    val fbpFullSwings = "Full Swings"
    val fbpFullSwingsDesc = "Apply the feels that you have learned by taking practice swings and hitting shots without the Force board."
    val fbpStepBackDrill = "Step Back Drill"
    val fbpStepBackDrillDesc = "From your normal golf stance, move your trail foot up toward the lead foot. Make a counter-rotation forward and then step back with the trail foot as the club moves through the takeaway. This drill does not use the Force Board."
    val fbpTrailHeelSmashUpTheHill = "Trail Heel Smash Up the Hill"
    val fbpTrailHeelSmashUpTheHillDesc = "With a green round under the inside of the trail heel, make swings and hit shots pressing into the green round during the backswing."
    val fbpTrailHeelSmashHeelsUp = "Trail Heel Smash Heels Up"
    val fbpTrailHeelSmashHeelsUpDesc = "With a green round under the inside of the trail heel, make swings and hit shots pressing into the green round during the backswing."
    val fbpTrailHeelSmash = "Trail Heel Smash"
    val fbpTrailHeelSmashDesc = "With a green round under the inside of the trail heel, make swings and hit shots pressing into the green round during the backswing."
    val fbpBoardSpinJumps = "Board Spin Jumps"
    val fbpBoardSpinJumpsDesc = "Starting on the force board, jump, rotating your body open toward the target as far as possible. Try to get at least 180 degrees of rotation and land off the board away from the ball."
    val fbpHeelUpToeUpSmash = "Heel Up, Toe Up Smash"
    val fbpHeelUpToeUpSmashDesc = "With a green round under the inside of the trail heel, make swings and hit shots pressing into the green round during the backswing."
    val fbpTorqueDoubleSmash = "Torque Double Smash"
    val fbpTorqueDoubleSmashDesc = "Push as aggressively as possible into the trail heel during the backswing and then press down and toward the ball aggressively during the transition of the swing."
    val fbpLeadSideLandAndJumpBack = "Lead Side Land and Jump Back"
    val fbpLeadSideLandAndJumpBackDesc = "Start in an athletic posture with your feet close together. Bound laterally toward the trail side, then back to the lead side. When you land on the lead side, push down and toward the ball as aggressively as possible pushing you up and away from the ball."
    val fbpDownhillJumpBacks = "Downhill Jump Backs"
    val fbpDownhillJumpBacksDesc = "Make swings from a downhill position pushing as aggressively as possible into the lead ball during the transition of the swing. Exaggerate this movement so much that your foot moves up, back and away from the ball after the swing."
    val fbpDownhillSmashSwings = "Downhill Smash Swings"
    val fbpDownhillSmashSwingsDesc = "Make swings from a downhill position pushing as aggressively as possible into the lead ball during the transition of the swing."
    val fbpLeadBallSmashSwings = "Lead Ball Smash Swings"
    val fbpLeadBallSmashSwingsDesc = "Make swings and hit shots pressing down and toward the ball as aggressively as possible during the transition of the golf swing."
    val lateralForce = "Lateral Force"
    val torque = "Torque"
    val verticalForce = "Vertical Force"

    val practiceSwings = "Practice Swings"
    val shots = "Shots"
    val seconds = "Seconds"
    val inches = "Inches"
    val top = "Top"
    val bottom = "Bottom"

    /**
     * Formats a carry distance as its rounded value, a space and an upper-case unit abbreviation.
     * The abbreviation is picked by the enum's ordinal rather than by constant, so reordering
     * DistanceUnitType changes the label, and any ordinal past the first two makes the function
     * throw NoWhenBranchMatchedException.
     */
    fun distanceWithUnit(distance: CarryDistance, unit: DistanceUnitType): String {
        // Rounding and number format come from toRoundedText applied to the raw value; this
        // function adds only the unit.
        val value = distance.value.toRoundedText()
        // Ordinal 0 is yards, 1 is meters
        val unitLabel = when (unit.ordinal) {
            0 -> "YDS"
            1 -> "M"
            else -> throw NoWhenBranchMatchedException()
        }
        // For the second unit constant the result is the rounded text followed by " M"; for the
        // first, the rounded text followed by " YDS".
        return "$value $unitLabel"
    }

    /**
     * Overrides StringResources, so a subclass may replace it. A level value of 0 yields "Dynamic
     * Warm Up Progress" through the dynamicWarmup property, and 3 yields "Level 3 Progress". Every
     * non-zero value, including a negative one, takes the numbered form.
     */
    override fun levelXProgress(level: ProtocolLevel): String {
        val value = level.value
        // Level 0 is the warm-up level
        return if (value == 0) "$dynamicWarmup Progress" else "Level $value Progress"
    }

    /**
     * Plain concatenation with no special case, so protocol name "Fitness" at level 0 gives
     * "Fitness Level 0". levelXProgress, by contrast, turns level 0 into the warm-up wording.
     */
    fun protocolLevelXTitle(protocolName: String, level: ProtocolLevel): String =
        protocolName + " Level " + level.value

    /**
     * Builds a sign, the formatted speed from speedWithUnit, and a space plus an optional label.
     * With value 4.0, the first unit constant and label "Driver", the result is "+", the rounded
     * text, then " MPH Driver".
     */
    fun speedGain(speed: Speed, unit: SpeedUnitType, label: String?): String {
        // Zero counts as a gain, so 0.0 also gets "+". A negative value gets no sign from this
        // line, so what appears is whatever speedWithUnit produces for it.
        val sign = if (speed.value >= 0.0) "+" else ""
        // The space is always added, so a null label leaves the result ending in a trailing space
        // rather than dropping the suffix.
        val suffix = " " + (label ?: "")
        return sign + speedWithUnit(speed, unit) + suffix
    }

    /**
     * Formats a speed as toRoundedText applied to the Speed itself, a space, and "MPH" or "KPH"
     * chosen by ordinal. distanceWithUnit instead rounds the raw value. Any ordinal past the first
     * two throws NoWhenBranchMatchedException.
     */
    fun speedWithUnit(speed: Speed, unit: SpeedUnitType): String {
        val value = speed.toRoundedText()
        // Ordinal 0 is miles per hour, 1 is kilometers per hour
        val unitLabel = when (unit.ordinal) {
            0 -> "MPH"
            1 -> "KPH"
            else -> throw NoWhenBranchMatchedException()
        }
        // With the second unit constant the output is the rounded text followed by " KPH". These
        // upper-case labels are independent of the mph and kph properties.
        return "$value $unitLabel"
    }

    /**
     * The item is inserted exactly as given, with no change of case: "Fitness" gives "Total
     * lifetime Fitness sessions".
     */
    fun totalLifetimeXSessions(item: String): String =
        "Total lifetime $item sessions"

    /**
     * Turns a cycle item's session count and weekly frequency into a schedule line. When the
     * frequency is null it returns the na label instead, so changing na changes this fallback too.
     */
    fun trainingCycleFrequency(definition: TrainingCycleItemDefinition): String {
        // Copying the property into a local lets the null check below smart-cast it to non-null,
        // which Kotlin cannot always do for a property read through another object.
        val frequencyPerWeek = definition.frequencyPerWeek
        if (frequencyPerWeek != null) {
            // If both values are integers this division truncates: 15 sessions at 3 per week gives
            // 5 weeks, and 16 sessions also gives 5. With integers, a frequency of zero throws
            // ArithmeticException here.
            val weeks = definition.numberOfSessions / frequencyPerWeek
            // Only the maintenance phase type appends "+" after the week count; every other phase
            // type leaves the number bare.
            val weeksSuffix = if (definition.trainingPhaseType == TrainingPhaseType.MAINTENANCE) "+" else ""
            // For 15 sessions at 3 per week in a non-maintenance phase the result is "5 Weeks -
            // 3x/Week". For 4 sessions at 1 per week in maintenance it is "4+ Weeks - 1x/Week".
            return "$weeks$weeksSuffix Weeks - ${frequencyPerWeek}x/Week"
        }
        return na
    }

    /**
     * 8 gives "8 (L/R)"; the count is printed once and is not doubled for the two sides.
     */
    fun xRepsLeftRight(reps: Int): String =
        "$reps (L/R)"

    /**
     * A level value of 2 gives "You completed a Level 2 training session.". Level 0 prints as
     * "Level 0", without the warm-up wording that levelXProgress uses.
     */
    fun youCompletedALevelXTrainingSession(level: ProtocolLevel): String =
        "You completed a Level ${level.value} training session."

    /**
     * Holds functions the property initializers call. As a companion it is set up with the class,
     * before any instance, so these functions are available while properties initialize.
     */
    companion object {
        @JvmStatic
        fun maxX(label: String): String =
            "Max " + label

        @JvmStatic
        fun minX() {
            "Min " + "Handicap"
        }
    }
}
