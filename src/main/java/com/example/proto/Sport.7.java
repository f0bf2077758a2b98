package com.example.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder for the nested message types of this package. Code refers to the message through
 * this class, as Sport.protocol_exercise_func_support_reply.
 */
public final class Sport {

    /**
     * A protobuf-lite message with one boolean flag per listed activity and one int, funcTable_.
     * It is built on GeneratedMessageLite, so parsing goes through the lite runtime and every
     * static parse method starts from DEFAULT_INSTANCE.
     */
    public static final class protocol_exercise_func_support_reply extends
            GeneratedMessageLite<protocol_exercise_func_support_reply, protocol_exercise_func_support_reply.Builder> implements
            protocol_exercise_func_support_replyOrBuilder {
        /**
         * The single shared template used by every parse and builder call in this class. Fresh
         * parses start from its layout rather than from a caller-supplied object, so each parse
         * returns its own message.
         */
        public static final protocol_exercise_func_support_reply DEFAULT_INSTANCE = new protocol_exercise_func_support_reply();
        /**
         * Every boolean field starts false until a parse or a setter changes it. The fields are
         * public, so they can also be assigned without going through the setters, with the same
         * in-place effect.
         */
        public boolean aerobics_;
        public boolean alpineSkiing_;
        public boolean archery_;
        public boolean badminton_;
        public boolean ballet_;
        public boolean barbell_;
        public boolean baseball_;
        public boolean basketball_;
        public boolean beachSoccer_;
        public boolean beachVolleyball_;
        public boolean biathon_;
        public boolean billiards_;
        public boolean bmx_;
        public boolean boatRace_;
        public boolean bobsleighAndTobogganing_;
        public boolean bowling_;
        public boolean boxing_;
        public boolean bungeeJumping_;
        public boolean canoeing_;
        public boolean chinUp_;
        public boolean climbStairs_;
        public boolean cooldown_;
        public boolean cricket_;
        public boolean crossCountrySkiing_;
        public boolean ctraining_;
        public boolean curling_;
        public boolean dance_;
        public boolean darts_;
        public boolean deepSquat_;
        public boolean dodgeball_;
        public boolean dragonBoatRacing_;
        public boolean dumbbell_;
        public boolean elliptical_;
        public boolean fencing_;
        public boolean fishing_;
        public boolean fitness_;
        public boolean foldboating_;
        public boolean football_;
        public boolean frisbee_;
        public boolean fstraining_;
        /**
         * The only non-boolean field in the class. It starts at 0 like any Java int field, and a
         * parse that does not carry it leaves it at 0.
         */
        public int funcTable_;
        public boolean golf_;
        public boolean gymnastics_;
        public boolean handball_;
        public boolean highKneeLift_;
        public boolean hiit_;
        public boolean hiking_;
        public boolean hockey_;
        public boolean horizontalBar_;
        public boolean horsebackRiding_;
        public boolean hulaHoop_;
        public boolean iceHockey_;
        public boolean icycle_;
        public boolean irun_;
        public boolean iwalk_;
        public boolean jazz_;
        public boolean jumpingJack_;
        public boolean karate_;
        public boolean kickboxing_;
        public boolean kiteFlying_;
        public boolean latin_;
        public boolean martialArts_;
        public boolean motorboat_;
        public boolean mountainClinbing_;
        public boolean ocycle_;
        public boolean orun_;
        public boolean oswim_;
        public boolean other_;
        public boolean owalk_;
        public boolean paddling_;
        public boolean padel_;
        public boolean parallelBars_;
        public boolean parkour_;
        public boolean pickleball_;
        public boolean pilates_;
        public boolean plank_;
        public boolean pswim_;
        public boolean pushUp_;
        public boolean racing_;
        public boolean rockClimbing_;
        public boolean rollerSkating_;
        public boolean ropeSkipping_;
        public boolean rower_;
        public boolean rugby_;
        public boolean sailboard_;
        public boolean sailboat_;
        public boolean sepaktakraw_;
        public boolean shooting_;
        public boolean shuttlecock_;
        public boolean sitUp_;
        public boolean skating_;
        public boolean skiing_;
        public boolean sleigh_;
        public boolean slidingPlate_;
        public boolean snowboarding_;
        public boolean socialDance_;
        public boolean softball_;
        public boolean spinning_;
        public boolean squareDance_;
        public boolean squash_;
        public boolean streetDance_;
        public boolean summitTrainers_;
        public boolean surfing_;
        public boolean tableTennis_;
        public boolean taekwondo_;
        public boolean taiChi_;
        public boolean tennis_;
        public boolean trailRunning_;
        public boolean treadmill_;
        public boolean tstraining_;
        public boolean volleyball_;
        public boolean walkingMachine_;
        public boolean waterPolo_;
        public boolean whiteWaterRafting_;
        public boolean workout_;
        public boolean yoga_;
        public boolean zumba_;

        /**
         * Each accessor returns its field directly, with no copy and no computed default. A value
         * read after a setter call therefore reflects that call, and on a freshly built instance
         * every accessor returns false.
         */
        @Override
        public boolean getIceHockey() {
            return iceHockey_;
        }

        @Override
        public boolean getIcycle() {
            return icycle_;
        }

        @Override
        public boolean getIrun() {
            return irun_;
        }

        @Override
        public boolean getIwalk() {
            return iwalk_;
        }

        @Override
        public boolean getJazz() {
            return jazz_;
        }

        @Override
        public boolean getJumpingJack() {
            return jumpingJack_;
        }

        @Override
        public boolean getKarate() {
            return karate_;
        }

        @Override
        public boolean getKickboxing() {
            return kickboxing_;
        }

        @Override
        public boolean getKiteFlying() {
            return kiteFlying_;
        }

        @Override
        public boolean getLatin() {
            return latin_;
        }

        @Override
        public boolean getMartialArts() {
            return martialArts_;
        }

        @Override
        public boolean getMotorboat() {
            return motorboat_;
        }

        @Override
        public boolean getMountainClinbing() {
            return mountainClinbing_;
        }

        @Override
        public boolean getOcycle() {
            return ocycle_;
        }

        @Override
        public boolean getOrun() {
            return orun_;
        }

        @Override
        public boolean getOswim() {
            return oswim_;
        }

        @Override
        public boolean getOther() {
            return other_;
        }

        @Override
        public boolean getOwalk() {
            return owalk_;
        }

        @Override
        public boolean getPaddling() {
            return paddling_;
        }

        @Override
        public boolean getPadel() {
            return padel_;
        }

        @Override
        public boolean getParallelBars() {
            return parallelBars_;
        }

        @Override
        public boolean getParkour() {
            return parkour_;
        }

        @Override
        public boolean getPickleball() {
            return pickleball_;
        }

        @Override
        public boolean getPilates() {
            return pilates_;
        }

        @Override
        public boolean getPlank() {
            return plank_;
        }

        @Override
        public boolean getPswim() {
            return pswim_;
        }

        @Override
        public boolean getPushUp() {
            return pushUp_;
        }

        @Override
        public boolean getRacing() {
            return racing_;
        }

        @Override
        public boolean getRockClimbing() {
            return rockClimbing_;
        }

        @Override
        public boolean getRollerSkating() {
            return rollerSkating_;
        }

        @Override
        public boolean getRopeSkipping() {
            return ropeSkipping_;
        }

        @Override
        public boolean getRower() {
            return rower_;
        }

        @Override
        public boolean getRugby() {
            return rugby_;
        }

        @Override
        public boolean getSailboard() {
            return sailboard_;
        }

        @Override
        public boolean getSailboat() {
            return sailboat_;
        }

        @Override
        public boolean getSepaktakraw() {
            return sepaktakraw_;
        }

        @Override
        public boolean getShooting() {
            return shooting_;
        }

        @Override
        public boolean getShuttlecock() {
            return shuttlecock_;
        }

        @Override
        public boolean getSitUp() {
            return sitUp_;
        }

        @Override
        public boolean getSkating() {
            return skating_;
        }

        @Override
        public boolean getSkiing() {
            return skiing_;
        }

        @Override
        public boolean getSleigh() {
            return sleigh_;
        }

        @Override
        public boolean getSlidingPlate() {
            return slidingPlate_;
        }

        @Override
        public boolean getSnowboarding() {
            return snowboarding_;
        }

        @Override
        public boolean getSocialDance() {
            return socialDance_;
        }

        @Override
        public boolean getSoftball() {
            return softball_;
        }

        @Override
        public boolean getSpinning() {
            return spinning_;
        }

        @Override
        public boolean getSquareDance() {
            return squareDance_;
        }

        @Override
        public boolean getSquash() {
            return squash_;
        }

        @Override
        public boolean getStreetDance() {
            return streetDance_;
        }

        @Override
        public boolean getSummitTrainers() {
            return summitTrainers_;
        }

        @Override
        public boolean getSurfing() {
            return surfing_;
        }

        @Override
        public boolean getTableTennis() {
            return tableTennis_;
        }

        @Override
        public boolean getTaekwondo() {
            return taekwondo_;
        }

        @Override
        public boolean getTaiChi() {
            return taiChi_;
        }

        @Override
        public boolean getTennis() {
            return tennis_;
        }

        @Override
        public boolean getTrailRunning() {
            return trailRunning_;
        }

        @Override
        public boolean getTreadmill() {
            return treadmill_;
        }

        @Override
        public boolean getTstraining() {
            return tstraining_;
        }

        @Override
        public boolean getVolleyball() {
            return volleyball_;
        }

        @Override
        public boolean getWalkingMachine() {
            return walkingMachine_;
        }

        @Override
        public boolean getWaterPolo() {
            return waterPolo_;
        }

        @Override
        public boolean getWhiteWaterRafting() {
            return whiteWaterRafting_;
        }

        @Override
        public boolean getWorkout() {
            return workout_;
        }

        @Override
        public boolean getYoga() {
            return yoga_;
        }

        @Override
        public boolean getZumba() {
            return zumba_;
        }

        /**
         * These setters write straight into this instance. Nothing is copied and no builder is
         * involved, so every reader holding this object sees the new value at once. Passing false
         * is the same as leaving the field at its Java default, so false cannot be told apart from
         * never set.
         */
        public void setAerobics(boolean aerobics_) {
            this.aerobics_ = aerobics_;
        }

        public void setAlpineSkiing(boolean alpineSkiing_) {
            this.alpineSkiing_ = alpineSkiing_;
        }

        public void setArchery(boolean archery_) {
            this.archery_ = archery_;
        }

        public void setBadminton(boolean badminton_) {
            this.badminton_ = badminton_;
        }

        public void setBallet(boolean ballet_) {
            this.ballet_ = ballet_;
        }

        public void setBarbell(boolean barbell_) {
            this.barbell_ = barbell_;
        }

        public void setBaseball(boolean baseball_) {
            this.baseball_ = baseball_;
        }

        public void setBasketball(boolean basketball_) {
            this.basketball_ = basketball_;
        }

        public void setBeachSoccer(boolean beachSoccer_) {
            this.beachSoccer_ = beachSoccer_;
        }

        public void setBeachVolleyball(boolean beachVolleyball_) {
            this.beachVolleyball_ = beachVolleyball_;
        }

        public void setBiathon(boolean biathon_) {
            this.biathon_ = biathon_;
        }

        public void setBilliards(boolean billiards_) {
            this.billiards_ = billiards_;
        }

        public void setBmx(boolean bmx_) {
            this.bmx_ = bmx_;
        }

        public void setBoatRace(boolean boatRace_) {
            this.boatRace_ = boatRace_;
        }

        public void setBobsleighAndTobogganing(boolean bobsleighAndTobogganing_) {
            this.bobsleighAndTobogganing_ = bobsleighAndTobogganing_;
        }

        public void setBowling(boolean bowling_) {
            this.bowling_ = bowling_;
        }

        public void setBoxing(boolean boxing_) {
            this.boxing_ = boxing_;
        }

        public void setBungeeJumping(boolean bungeeJumping_) {
            this.bungeeJumping_ = bungeeJumping_;
        }

        public void setCanoeing(boolean canoeing_) {
            this.canoeing_ = canoeing_;
        }

        public void setChinUp(boolean chinUp_) {
            this.chinUp_ = chinUp_;
        }

        public void setClimbStairs(boolean climbStairs_) {
            this.climbStairs_ = climbStairs_;
        }

        public void setCooldown(boolean cooldown_) {
            this.cooldown_ = cooldown_;
        }

        public void setCricket(boolean cricket_) {
            this.cricket_ = cricket_;
        }

        public void setCrossCountrySkiing(boolean crossCountrySkiing_) {
            this.crossCountrySkiing_ = crossCountrySkiing_;
        }

        public void setCtraining(boolean ctraining_) {
            this.ctraining_ = ctraining_;
        }

        public void setCurling(boolean curling_) {
            this.curling_ = curling_;
        }

        public void setDance(boolean dance_) {
            this.dance_ = dance_;
        }

        public void setDarts(boolean darts_) {
            this.darts_ = darts_;
        }

        public void setDeepSquat(boolean deepSquat_) {
            this.deepSquat_ = deepSquat_;
        }

        public void setDodgeball(boolean dodgeball_) {
            this.dodgeball_ = dodgeball_;
        }

        public void setDragonBoatRacing(boolean dragonBoatRacing_) {
            this.dragonBoatRacing_ = dragonBoatRacing_;
        }

        public void setDumbbell(boolean dumbbell_) {
            this.dumbbell_ = dumbbell_;
        }

        public void setElliptical(boolean elliptical_) {
            this.elliptical_ = elliptical_;
        }

        public void setFencing(boolean fencing_) {
            this.fencing_ = fencing_;
        }

        public void setFishing(boolean fishing_) {
            this.fishing_ = fishing_;
        }

        public void setFitness(boolean fitness_) {
            this.fitness_ = fitness_;
        }

        public void setFoldboating(boolean foldboating_) {
            this.foldboating_ = foldboating_;
        }

        public void setFootball(boolean football_) {
            this.football_ = football_;
        }

        public void setFrisbee(boolean frisbee_) {
            this.frisbee_ = frisbee_;
        }

        public void setFstraining(boolean fstraining_) {
            this.fstraining_ = fstraining_;
        }

        /**
         * Stores any int as given, including 0 and negative values. No range or bit check is made
         * here, so any meaning carried by particular values has to be checked where funcTable_ is
         * read.
         */
        public void setFuncTable(int funcTable_) {
            this.funcTable_ = funcTable_;
        }

        public void setGolf(boolean golf_) {
            this.golf_ = golf_;
        }

        public void setGymnastics(boolean gymnastics_) {
            this.gymnastics_ = gymnastics_;
        }

        public void setHandball(boolean handball_) {
            this.handball_ = handball_;
        }

        public void setHighKneeLift(boolean highKneeLift_) {
            this.highKneeLift_ = highKneeLift_;
        }

        public void setHiit(boolean hiit_) {
            this.hiit_ = hiit_;
        }

        public void setHiking(boolean hiking_) {
            this.hiking_ = hiking_;
        }

        public void setHockey(boolean hockey_) {
            this.hockey_ = hockey_;
        }

        public void setHorizontalBar(boolean horizontalBar_) {
            this.horizontalBar_ = horizontalBar_;
        }

        public void setHorsebackRiding(boolean horsebackRiding_) {
            this.horsebackRiding_ = horsebackRiding_;
        }

        public void setHulaHoop(boolean hulaHoop_) {
            this.hulaHoop_ = hulaHoop_;
        }

        public void setIceHockey(boolean iceHockey_) {
            this.iceHockey_ = iceHockey_;
        }

        public void setIcycle(boolean icycle_) {
            this.icycle_ = icycle_;
        }

        public void setIrun(boolean irun_) {
            this.irun_ = irun_;
        }

        public void setIwalk(boolean iwalk_) {
            this.iwalk_ = iwalk_;
        }

        public void setJazz(boolean jazz_) {
            this.jazz_ = jazz_;
        }

        public void setJumpingJack(boolean jumpingJack_) {
            this.jumpingJack_ = jumpingJack_;
        }

        public void setKarate(boolean karate_) {
            this.karate_ = karate_;
        }

        public void setKickboxing(boolean kickboxing_) {
            this.kickboxing_ = kickboxing_;
        }

        public void setKiteFlying(boolean kiteFlying_) {
            this.kiteFlying_ = kiteFlying_;
        }

        public void setLatin(boolean latin_) {
            this.latin_ = latin_;
        }

        public void setMartialArts(boolean martialArts_) {
            this.martialArts_ = martialArts_;
        }

        public void setMotorboat(boolean motorboat_) {
            this.motorboat_ = motorboat_;
        }

        public void setMountainClinbing(boolean mountainClinbing_) {
            this.mountainClinbing_ = mountainClinbing_;
        }

        public void setOcycle(boolean ocycle_) {
            this.ocycle_ = ocycle_;
        }

        public void setOrun(boolean orun_) {
            this.orun_ = orun_;
        }

        public void setOswim(boolean oswim_) {
            this.oswim_ = oswim_;
        }

        public void setOther(boolean other_) {
            this.other_ = other_;
        }

        public void setOwalk(boolean owalk_) {
            this.owalk_ = owalk_;
        }

        public void setPaddling(boolean paddling_) {
            this.paddling_ = paddling_;
        }

        public void setPadel(boolean padel_) {
            this.padel_ = padel_;
        }

        public void setParallelBars(boolean parallelBars_) {
            this.parallelBars_ = parallelBars_;
        }

        public void setParkour(boolean parkour_) {
            this.parkour_ = parkour_;
        }

        public void setPickleball(boolean pickleball_) {
            this.pickleball_ = pickleball_;
        }

        public void setPilates(boolean pilates_) {
            this.pilates_ = pilates_;
        }

        public void setPlank(boolean plank_) {
            this.plank_ = plank_;
        }

        public void setPswim(boolean pswim_) {
            this.pswim_ = pswim_;
        }

        public void setPushUp(boolean pushUp_) {
            this.pushUp_ = pushUp_;
        }

        public void setRacing(boolean racing_) {
            this.racing_ = racing_;
        }

        public void setRockClimbing(boolean rockClimbing_) {
            this.rockClimbing_ = rockClimbing_;
        }

        public void setRollerSkating(boolean rollerSkating_) {
            this.rollerSkating_ = rollerSkating_;
        }

        public void setRopeSkipping(boolean ropeSkipping_) {
            this.ropeSkipping_ = ropeSkipping_;
        }

        public void setRower(boolean rower_) {
            this.rower_ = rower_;
        }

        public void setRugby(boolean rugby_) {
            this.rugby_ = rugby_;
        }

        public void setSailboard(boolean sailboard_) {
            this.sailboard_ = sailboard_;
        }

        public void setSailboat(boolean sailboat_) {
            this.sailboat_ = sailboat_;
        }

        public void setSepaktakraw(boolean sepaktakraw_) {
            this.sepaktakraw_ = sepaktakraw_;
        }

        public void setShooting(boolean shooting_) {
            this.shooting_ = shooting_;
        }

        public void setShuttlecock(boolean shuttlecock_) {
            this.shuttlecock_ = shuttlecock_;
        }

        public void setSitUp(boolean sitUp_) {
            this.sitUp_ = sitUp_;
        }

        public void setSkating(boolean skating_) {
            this.skating_ = skating_;
        }

        public void setSkiing(boolean skiing_) {
            this.skiing_ = skiing_;
        }

        public void setSleigh(boolean sleigh_) {
            this.sleigh_ = sleigh_;
        }

        public void setSlidingPlate(boolean slidingPlate_) {
            this.slidingPlate_ = slidingPlate_;
        }

        public void setSnowboarding(boolean snowboarding_) {
            this.snowboarding_ = snowboarding_;
        }

        public void setSocialDance(boolean socialDance_) {
            this.socialDance_ = socialDance_;
        }

        public void setSoftball(boolean softball_) {
            this.softball_ = softball_;
        }

        public void setSpinning(boolean spinning_) {
            this.spinning_ = spinning_;
        }

        public void setSquareDance(boolean squareDance_) {
            this.squareDance_ = squareDance_;
        }

        public void setSquash(boolean squash_) {
            this.squash_ = squash_;
        }

        public void setStreetDance(boolean streetDance_) {
            this.streetDance_ = streetDance_;
        }

        public void setSummitTrainers(boolean summitTrainers_) {
            this.summitTrainers_ = summitTrainers_;
        }

        public void setSurfing(boolean surfing_) {
            this.surfing_ = surfing_;
        }

        public void setTableTennis(boolean tableTennis_) {
            this.tableTennis_ = tableTennis_;
        }

        public void setTaekwondo(boolean taekwondo_) {
            this.taekwondo_ = taekwondo_;
        }

        public void setTaiChi(boolean taiChi_) {
            this.taiChi_ = taiChi_;
        }

        public void setTennis(boolean tennis_) {
            this.tennis_ = tennis_;
        }

        public void setTrailRunning(boolean trailRunning_) {
            this.trailRunning_ = trailRunning_;
        }

        public void setTreadmill(boolean treadmill_) {
            this.treadmill_ = treadmill_;
        }

        public void setTstraining(boolean tstraining_) {
            this.tstraining_ = tstraining_;
        }

        public void setVolleyball(boolean volleyball_) {
            this.volleyball_ = volleyball_;
        }

        public void setWalkingMachine(boolean walkingMachine_) {
            this.walkingMachine_ = walkingMachine_;
        }

        public void setWaterPolo(boolean waterPolo_) {
            this.waterPolo_ = waterPolo_;
        }

        public void setWhiteWaterRafting(boolean whiteWaterRafting_) {
            this.whiteWaterRafting_ = whiteWaterRafting_;
        }

        public void setWorkout(boolean workout_) {
            this.workout_ = workout_;
        }

        public void setYoga(boolean yoga_) {
            this.yoga_ = yoga_;
        }

        public void setZumba(boolean zumba_) {
            this.zumba_ = zumba_;
        }

        /**
         * Returns a builder that already holds a copy of the prototype's field values, built
         * through the shared default instance. Calls on the builder do not write back into the
         * prototype. The cast matches the Builder type this class declares as its second generic
         * argument.
         */
        public static Builder newBuilder(protocol_exercise_func_support_reply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Parses the buffer's remaining bytes as one message, using the given registry to
         * recognise extensions. Bytes that fail to decode throw InvalidProtocolBufferException
         * rather than producing a message with some fields filled.
         */
        public static protocol_exercise_func_support_reply parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole ByteString as one message with no extension registry. An empty ByteString
         * is valid protobuf input and yields a message with every flag false and funcTable_ at 0.
         * Malformed bytes throw InvalidProtocolBufferException and nothing partial is returned.
         */
        public static protocol_exercise_func_support_reply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read from one stream in turn. If the stream is already at its end before the prefix,
         * the protobuf runtime returns null instead of throwing, so callers looping over a stream
         * must check for null. A prefix longer than the bytes left causes an exception instead of
         * a partial message.
         */
        public static protocol_exercise_func_support_reply parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
