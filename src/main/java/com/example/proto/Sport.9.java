package com.example.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final outer class holding the types generated for this file. It has no fields or methods of its
 * own and is used only as a namespace, so callers refer to nested types as
 * Sport.protocol_exercise_func_support_reply and so on.
 */
public final class Sport {

    /**
     * Lite message made of many boolean flags, one per activity name, plus a single int field read
     * through getFuncTable. New values are set through the nested Builder. Readers that only need
     * the values can take the message or the builder through
     * protocol_exercise_func_support_replyOrBuilder.
     */
    public static final class protocol_exercise_func_support_reply
            extends GeneratedMessageLite<protocol_exercise_func_support_reply, protocol_exercise_func_support_reply.Builder>
            implements protocol_exercise_func_support_replyOrBuilder {

        // Getters read from the wrapped message; setters copy it before writing.
        public static final class Builder
                extends GeneratedMessageLite.Builder<protocol_exercise_func_support_reply, Builder>
                implements protocol_exercise_func_support_replyOrBuilder {

            /**
             * The getters never call copyOnWrite, since reading leaves instance unchanged. They
             * see every value set so far, including values set after an earlier build(), because
             * that later set moved the builder onto its own copy.
             */
            @Override
            public boolean getPushUp() {
                return instance.getPushUp();
            }

            @Override
            public boolean getRacing() {
                return instance.getRacing();
            }

            @Override
            public boolean getRockClimbing() {
                return instance.getRockClimbing();
            }

            @Override
            public boolean getRollerSkating() {
                return instance.getRollerSkating();
            }

            @Override
            public boolean getRopeSkipping() {
                return instance.getRopeSkipping();
            }

            @Override
            public boolean getRower() {
                return instance.getRower();
            }

            @Override
            public boolean getRugby() {
                return instance.getRugby();
            }

            @Override
            public boolean getSailboard() {
                return instance.getSailboard();
            }

            @Override
            public boolean getSailboat() {
                return instance.getSailboat();
            }

            @Override
            public boolean getSepaktakraw() {
                return instance.getSepaktakraw();
            }

            @Override
            public boolean getShooting() {
                return instance.getShooting();
            }

            @Override
            public boolean getShuttlecock() {
                return instance.getShuttlecock();
            }

            @Override
            public boolean getSitUp() {
                return instance.getSitUp();
            }

            @Override
            public boolean getSkating() {
                return instance.getSkating();
            }

            @Override
            public boolean getSkiing() {
                return instance.getSkiing();
            }

            @Override
            public boolean getSleigh() {
                return instance.getSleigh();
            }

            @Override
            public boolean getSlidingPlate() {
                return instance.getSlidingPlate();
            }

            @Override
            public boolean getSnowboarding() {
                return instance.getSnowboarding();
            }

            @Override
            public boolean getSocialDance() {
                return instance.getSocialDance();
            }

            @Override
            public boolean getSoftball() {
                return instance.getSoftball();
            }

            @Override
            public boolean getSpinning() {
                return instance.getSpinning();
            }

            @Override
            public boolean getSquareDance() {
                return instance.getSquareDance();
            }

            @Override
            public boolean getSquash() {
                return instance.getSquash();
            }

            @Override
            public boolean getStreetDance() {
                return instance.getStreetDance();
            }

            @Override
            public boolean getSummitTrainers() {
                return instance.getSummitTrainers();
            }

            @Override
            public boolean getSurfing() {
                return instance.getSurfing();
            }

            @Override
            public boolean getTableTennis() {
                return instance.getTableTennis();
            }

            @Override
            public boolean getTaekwondo() {
                return instance.getTaekwondo();
            }

            @Override
            public boolean getTaiChi() {
                return instance.getTaiChi();
            }

            @Override
            public boolean getTennis() {
                return instance.getTennis();
            }

            @Override
            public boolean getTrailRunning() {
                return instance.getTrailRunning();
            }

            @Override
            public boolean getTreadmill() {
                return instance.getTreadmill();
            }

            @Override
            public boolean getTstraining() {
                return instance.getTstraining();
            }

            @Override
            public boolean getVolleyball() {
                return instance.getVolleyball();
            }

            @Override
            public boolean getWalkingMachine() {
                return instance.getWalkingMachine();
            }

            @Override
            public boolean getWaterPolo() {
                return instance.getWaterPolo();
            }

            @Override
            public boolean getWhiteWaterRafting() {
                return instance.getWhiteWaterRafting();
            }

            @Override
            public boolean getWorkout() {
                return instance.getWorkout();
            }

            @Override
            public boolean getYoga() {
                return instance.getYoga();
            }

            @Override
            public boolean getZumba() {
                return instance.getZumba();
            }

            /**
             * The setters all follow one pattern. Copy the wrapped message if needed, set one
             * field, and return this builder so calls can chain, as in
             * builder.setAerobics(true).setArchery(false). A new setter that skips copyOnWrite
             * would let later writes leak into messages already handed out.
             */
            public Builder setAerobics(boolean value) {
                // This call must come before the write below. A message already returned by
                // build() can still share this instance with the builder, and writing without the
                // copy would change that built message, which holders expect to stay fixed. Every
                // setter in this builder keeps the same order: copy, then write, then return.
                copyOnWrite();
                instance.setAerobics(value);
                return this;
            }

            public Builder setAlpineSkiing(boolean value) {
                copyOnWrite();
                instance.setAlpineSkiing(value);
                return this;
            }

            public Builder setArchery(boolean value) {
                copyOnWrite();
                instance.setArchery(value);
                return this;
            }

            public Builder setBadminton(boolean value) {
                copyOnWrite();
                instance.setBadminton(value);
                return this;
            }

            public Builder setBallet(boolean value) {
                copyOnWrite();
                instance.setBallet(value);
                return this;
            }

            public Builder setBarbell(boolean value) {
                copyOnWrite();
                instance.setBarbell(value);
                return this;
            }

            public Builder setBaseball(boolean value) {
                copyOnWrite();
                instance.setBaseball(value);
                return this;
            }

            public Builder setBasketball(boolean value) {
                copyOnWrite();
                instance.setBasketball(value);
                return this;
            }

            public Builder setBeachSoccer(boolean value) {
                copyOnWrite();
                instance.setBeachSoccer(value);
                return this;
            }

            public Builder setBeachVolleyball(boolean value) {
                copyOnWrite();
                instance.setBeachVolleyball(value);
                return this;
            }

            public Builder setBiathon(boolean value) {
                copyOnWrite();
                instance.setBiathon(value);
                return this;
            }

            public Builder setBilliards(boolean value) {
                copyOnWrite();
                instance.setBilliards(value);
                return this;
            }

            public Builder setBmx(boolean value) {
                copyOnWrite();
                instance.setBmx(value);
                return this;
            }

            public Builder setBoatRace(boolean value) {
                copyOnWrite();
                instance.setBoatRace(value);
                return this;
            }

            public Builder setBobsleighAndTobogganing(boolean value) {
                copyOnWrite();
                instance.setBobsleighAndTobogganing(value);
                return this;
            }

            public Builder setBowling(boolean value) {
                copyOnWrite();
                instance.setBowling(value);
                return this;
            }

            public Builder setBoxing(boolean value) {
                copyOnWrite();
                instance.setBoxing(value);
                return this;
            }

            public Builder setBungeeJumping(boolean value) {
                copyOnWrite();
                instance.setBungeeJumping(value);
                return this;
            }

            public Builder setCanoeing(boolean value) {
                copyOnWrite();
                instance.setCanoeing(value);
                return this;
            }

            public Builder setChinUp(boolean value) {
                copyOnWrite();
                instance.setChinUp(value);
                return this;
            }

            public Builder setClimbStairs(boolean value) {
                copyOnWrite();
                instance.setClimbStairs(value);
                return this;
            }

            public Builder setCooldown(boolean value) {
                copyOnWrite();
                instance.setCooldown(value);
                return this;
            }

            public Builder setCricket(boolean value) {
                copyOnWrite();
                instance.setCricket(value);
                return this;
            }

            public Builder setCrossCountrySkiing(boolean value) {
                copyOnWrite();
                instance.setCrossCountrySkiing(value);
                return this;
            }

            public Builder setCtraining(boolean value) {
                copyOnWrite();
                instance.setCtraining(value);
                return this;
            }

            public Builder setCurling(boolean value) {
                copyOnWrite();
                instance.setCurling(value);
                return this;
            }

            public Builder setDance(boolean value) {
                copyOnWrite();
                instance.setDance(value);
                return this;
            }

            public Builder setDarts(boolean value) {
                copyOnWrite();
                instance.setDarts(value);
                return this;
            }

            public Builder setDeepSquat(boolean value) {
                copyOnWrite();
                instance.setDeepSquat(value);
                return this;
            }

            public Builder setDodgeball(boolean value) {
                copyOnWrite();
                instance.setDodgeball(value);
                return this;
            }

            public Builder setDragonBoatRacing(boolean value) {
                copyOnWrite();
                instance.setDragonBoatRacing(value);
                return this;
            }

            public Builder setDumbbell(boolean value) {
                copyOnWrite();
                instance.setDumbbell(value);
                return this;
            }

            public Builder setElliptical(boolean value) {
                copyOnWrite();
                instance.setElliptical(value);
                return this;
            }

            public Builder setFencing(boolean value) {
                copyOnWrite();
                instance.setFencing(value);
                return this;
            }

            public Builder setFishing(boolean value) {
                copyOnWrite();
                instance.setFishing(value);
                return this;
            }

            public Builder setFitness(boolean value) {
                copyOnWrite();
                instance.setFitness(value);
                return this;
            }

            public Builder setFoldboating(boolean value) {
                copyOnWrite();
                instance.setFoldboating(value);
                return this;
            }

            public Builder setFootball(boolean value) {
                copyOnWrite();
                instance.setFootball(value);
                return this;
            }

            public Builder setFrisbee(boolean value) {
                copyOnWrite();
                instance.setFrisbee(value);
                return this;
            }

            public Builder setFstraining(boolean value) {
                copyOnWrite();
                instance.setFstraining(value);
                return this;
            }

            /**
             * This is the only setter here taking an int rather than a boolean. The builder passes
             * the value straight through without a range check of its own, so zero and negative
             * values reach instance as given.
             */
            public Builder setFuncTable(int value) {
                copyOnWrite();
                instance.setFuncTable(value);
                return this;
            }

            public Builder setGolf(boolean value) {
                copyOnWrite();
                instance.setGolf(value);
                return this;
            }

            public Builder setGymnastics(boolean value) {
                copyOnWrite();
                instance.setGymnastics(value);
                return this;
            }

            public Builder setHandball(boolean value) {
                copyOnWrite();
                instance.setHandball(value);
                return this;
            }

            public Builder setHighKneeLift(boolean value) {
                copyOnWrite();
                instance.setHighKneeLift(value);
                return this;
            }

            public Builder setHiit(boolean value) {
                copyOnWrite();
                instance.setHiit(value);
                return this;
            }

            public Builder setHiking(boolean value) {
                copyOnWrite();
                instance.setHiking(value);
                return this;
            }

            public Builder setHockey(boolean value) {
                copyOnWrite();
                instance.setHockey(value);
                return this;
            }

            public Builder setHorizontalBar(boolean value) {
                copyOnWrite();
                instance.setHorizontalBar(value);
                return this;
            }

            public Builder setHorsebackRiding(boolean value) {
                copyOnWrite();
                instance.setHorsebackRiding(value);
                return this;
            }

            public Builder setHulaHoop(boolean value) {
                copyOnWrite();
                instance.setHulaHoop(value);
                return this;
            }

            public Builder setIceHockey(boolean value) {
                copyOnWrite();
                instance.setIceHockey(value);
                return this;
            }

            public Builder setIcycle(boolean value) {
                copyOnWrite();
                instance.setIcycle(value);
                return this;
            }

            public Builder setIrun(boolean value) {
                copyOnWrite();
                instance.setIrun(value);
                return this;
            }

            public Builder setIwalk(boolean value) {
                copyOnWrite();
                instance.setIwalk(value);
                return this;
            }

            public Builder setJazz(boolean value) {
                copyOnWrite();
                instance.setJazz(value);
                return this;
            }

            public Builder setJumpingJack(boolean value) {
                copyOnWrite();
                instance.setJumpingJack(value);
                return this;
            }

            public Builder setKarate(boolean value) {
                copyOnWrite();
                instance.setKarate(value);
                return this;
            }

            public Builder setKickboxing(boolean value) {
                copyOnWrite();
                instance.setKickboxing(value);
                return this;
            }

            public Builder setKiteFlying(boolean value) {
                copyOnWrite();
                instance.setKiteFlying(value);
                return this;
            }

            public Builder setLatin(boolean value) {
                copyOnWrite();
                instance.setLatin(value);
                return this;
            }

            public Builder setMartialArts(boolean value) {
                copyOnWrite();
                instance.setMartialArts(value);
                return this;
            }

            public Builder setMotorboat(boolean value) {
                copyOnWrite();
                instance.setMotorboat(value);
                return this;
            }

            public Builder setMountainClinbing(boolean value) {
                copyOnWrite();
                instance.setMountainClinbing(value);
                return this;
            }

            public Builder setOcycle(boolean value) {
                copyOnWrite();
                instance.setOcycle(value);
                return this;
            }

            public Builder setOrun(boolean value) {
                copyOnWrite();
                instance.setOrun(value);
                return this;
            }

            public Builder setOswim(boolean value) {
                copyOnWrite();
                instance.setOswim(value);
                return this;
            }

            public Builder setOther(boolean value) {
                copyOnWrite();
                instance.setOther(value);
                return this;
            }

            public Builder setOwalk(boolean value) {
                copyOnWrite();
                instance.setOwalk(value);
                return this;
            }

            public Builder setPaddling(boolean value) {
                copyOnWrite();
                instance.setPaddling(value);
                return this;
            }

            public Builder setPadel(boolean value) {
                copyOnWrite();
                instance.setPadel(value);
                return this;
            }

            public Builder setParallelBars(boolean value) {
                copyOnWrite();
                instance.setParallelBars(value);
                return this;
            }

            public Builder setParkour(boolean value) {
                copyOnWrite();
                instance.setParkour(value);
                return this;
            }

            public Builder setPickleball(boolean value) {
                copyOnWrite();
                instance.setPickleball(value);
                return this;
            }

            public Builder setPilates(boolean value) {
                copyOnWrite();
                instance.setPilates(value);
                return this;
            }

            public Builder setPlank(boolean value) {
                copyOnWrite();
                instance.setPlank(value);
                return this;
            }

            public Builder setPswim(boolean value) {
                copyOnWrite();
                instance.setPswim(value);
                return this;
            }

            public Builder setPushUp(boolean value) {
                copyOnWrite();
                instance.setPushUp(value);
                return this;
            }

            public Builder setRacing(boolean value) {
                copyOnWrite();
                instance.setRacing(value);
                return this;
            }

            public Builder setRockClimbing(boolean value) {
                copyOnWrite();
                instance.setRockClimbing(value);
                return this;
            }

            public Builder setRollerSkating(boolean value) {
                copyOnWrite();
                instance.setRollerSkating(value);
                return this;
            }

            public Builder setRopeSkipping(boolean value) {
                copyOnWrite();
                instance.setRopeSkipping(value);
                return this;
            }

            public Builder setRower(boolean value) {
                copyOnWrite();
                instance.setRower(value);
                return this;
            }

            public Builder setRugby(boolean value) {
                copyOnWrite();
                instance.setRugby(value);
                return this;
            }

            public Builder setSailboard(boolean value) {
                copyOnWrite();
                instance.setSailboard(value);
                return this;
            }

            public Builder setSailboat(boolean value) {
                copyOnWrite();
                instance.setSailboat(value);
                return this;
            }

            public Builder setSepaktakraw(boolean value) {
                copyOnWrite();
                instance.setSepaktakraw(value);
                return this;
            }

            public Builder setShooting(boolean value) {
                copyOnWrite();
                instance.setShooting(value);
                return this;
            }

            public Builder setShuttlecock(boolean value) {
                copyOnWrite();
                instance.setShuttlecock(value);
                return this;
            }

            public Builder setSitUp(boolean value) {
                copyOnWrite();
                instance.setSitUp(value);
                return this;
            }

            public Builder setSkating(boolean value) {
                copyOnWrite();
                instance.setSkating(value);
                return this;
            }

            public Builder setSkiing(boolean value) {
                copyOnWrite();
                instance.setSkiing(value);
                return this;
            }

            public Builder setSleigh(boolean value) {
                copyOnWrite();
                instance.setSleigh(value);
                return this;
            }

            public Builder setSlidingPlate(boolean value) {
                copyOnWrite();
                instance.setSlidingPlate(value);
                return this;
            }

            public Builder setSnowboarding(boolean value) {
                copyOnWrite();
                instance.setSnowboarding(value);
                return this;
            }

            public Builder setSocialDance(boolean value) {
                copyOnWrite();
                instance.setSocialDance(value);
                return this;
            }

            public Builder setSoftball(boolean value) {
                copyOnWrite();
                instance.setSoftball(value);
                return this;
            }

            public Builder setSpinning(boolean value) {
                copyOnWrite();
                instance.setSpinning(value);
                return this;
            }

            public Builder setSquareDance(boolean value) {
                copyOnWrite();
                instance.setSquareDance(value);
                return this;
            }

            public Builder setSquash(boolean value) {
                copyOnWrite();
                instance.setSquash(value);
                return this;
            }

            public Builder setStreetDance(boolean value) {
                copyOnWrite();
                instance.setStreetDance(value);
                return this;
            }

            public Builder setSummitTrainers(boolean value) {
                copyOnWrite();
                instance.setSummitTrainers(value);
                return this;
            }

            public Builder setSurfing(boolean value) {
                copyOnWrite();
                instance.setSurfing(value);
                return this;
            }

            public Builder setTableTennis(boolean value) {
                copyOnWrite();
                instance.setTableTennis(value);
                return this;
            }

            public Builder setTaekwondo(boolean value) {
                copyOnWrite();
                instance.setTaekwondo(value);
                return this;
            }

            public Builder setTaiChi(boolean value) {
                copyOnWrite();
                instance.setTaiChi(value);
                return this;
            }

            public Builder setTennis(boolean value) {
                copyOnWrite();
                instance.setTennis(value);
                return this;
            }

            public Builder setTrailRunning(boolean value) {
                copyOnWrite();
                instance.setTrailRunning(value);
                return this;
            }

            public Builder setTreadmill(boolean value) {
                copyOnWrite();
                instance.setTreadmill(value);
                return this;
            }

            public Builder setTstraining(boolean value) {
                copyOnWrite();
                instance.setTstraining(value);
                return this;
            }

            public Builder setVolleyball(boolean value) {
                copyOnWrite();
                instance.setVolleyball(value);
                return this;
            }

            public Builder setWalkingMachine(boolean value) {
                copyOnWrite();
                instance.setWalkingMachine(value);
                return this;
            }

            public Builder setWaterPolo(boolean value) {
                copyOnWrite();
                instance.setWaterPolo(value);
                return this;
            }

            public Builder setWhiteWaterRafting(boolean value) {
                copyOnWrite();
                instance.setWhiteWaterRafting(value);
                return this;
            }

            public Builder setWorkout(boolean value) {
                copyOnWrite();
                instance.setWorkout(value);
                return this;
            }

            public Builder setYoga(boolean value) {
                copyOnWrite();
                instance.setYoga(value);
                return this;
            }

            public Builder setZumba(boolean value) {
                copyOnWrite();
                instance.setZumba(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads the flags can
     * accept either one. Any getter declared here has to be implemented by both types, so adding a
     * field means adding it on both sides.
     */
    public interface protocol_exercise_func_support_replyOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each boolean getter returns the field's current value. A field that was never set
         * returns its default rather than throwing, so a false here does not tell an unset flag
         * from one set to false.
         */
        boolean getAerobics();

        boolean getAlpineSkiing();

        boolean getArchery();

        boolean getBadminton();

        boolean getBallet();

        boolean getBarbell();

        boolean getBaseball();

        boolean getBasketball();

        boolean getBeachSoccer();

        boolean getBeachVolleyball();

        boolean getBiathon();

        boolean getBilliards();

        boolean getBmx();

        boolean getBoatRace();

        boolean getBobsleighAndTobogganing();

        boolean getBowling();

        boolean getBoxing();

        boolean getBungeeJumping();

        boolean getCanoeing();

        boolean getChinUp();

        boolean getClimbStairs();

        boolean getCooldown();

        boolean getCricket();

        boolean getCrossCountrySkiing();

        boolean getCtraining();

        boolean getCurling();

        boolean getDance();

        boolean getDarts();

        boolean getDeepSquat();

        /**
         * Returns the default instance for this message type, with every flag and the int field at
         * their defaults. It is declared again here with the MessageLite return type taken from
         * MessageLiteOrBuilder.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getDodgeball();

        boolean getDragonBoatRacing();

        boolean getDumbbell();

        boolean getElliptical();

        boolean getFencing();

        boolean getFishing();

        boolean getFitness();

        boolean getFoldboating();

        boolean getFootball();

        boolean getFrisbee();

        boolean getFstraining();

        /**
         * This is the one int getter among the boolean ones. Callers reading the flags in bulk
         * must not treat it as another flag.
         */
        int getFuncTable();

        boolean getGolf();

        boolean getGymnastics();

        boolean getHandball();

        boolean getHighKneeLift();

        boolean getHiit();

        boolean getHiking();

        boolean getHockey();

        boolean getHorizontalBar();

        boolean getHorsebackRiding();

        boolean getHulaHoop();

        boolean getIceHockey();

        boolean getIcycle();

        boolean getIrun();

        boolean getIwalk();

        boolean getJazz();

        boolean getJumpingJack();

        boolean getKarate();

        boolean getKickboxing();

        boolean getKiteFlying();

        boolean getLatin();

        boolean getMartialArts();

        boolean getMotorboat();

        boolean getMountainClinbing();

        boolean getOcycle();

        boolean getOrun();

        boolean getOswim();

        boolean getOther();

        boolean getOwalk();

        boolean getPaddling();

        boolean getPadel();

        boolean getParallelBars();

        boolean getParkour();

        boolean getPickleball();

        boolean getPilates();

        boolean getPlank();

        boolean getPswim();

        boolean getPushUp();

        boolean getRacing();

        boolean getRockClimbing();

        boolean getRollerSkating();

        boolean getRopeSkipping();

        boolean getRower();

        boolean getRugby();

        boolean getSailboard();

        boolean getSailboat();

        boolean getSepaktakraw();

        boolean getShooting();

        boolean getShuttlecock();

        boolean getSitUp();

        boolean getSkating();

        boolean getSkiing();

        boolean getSleigh();

        boolean getSlidingPlate();

        boolean getSnowboarding();

        boolean getSocialDance();

        boolean getSoftball();

        boolean getSpinning();

        boolean getSquareDance();

        boolean getSquash();

        boolean getStreetDance();

        boolean getSummitTrainers();

        boolean getSurfing();

        boolean getTableTennis();

        boolean getTaekwondo();

        boolean getTaiChi();

        boolean getTennis();

        boolean getTrailRunning();

        boolean getTreadmill();

        boolean getTstraining();

        boolean getVolleyball();

        boolean getWalkingMachine();

        boolean getWaterPolo();

        boolean getWhiteWaterRafting();

        boolean getWorkout();

        boolean getYoga();

        boolean getZumba();

        /**
         * Reports whether the message meets protobuf's initialization rules. Builder.build()
         * relies on this check before it returns a message.
         */
        @Override
        boolean isInitialized();
    }
}
