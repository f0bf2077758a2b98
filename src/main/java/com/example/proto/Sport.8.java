package com.example.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder class. It only groups the nested message type and has no state of its own.
 */
public final class Sport {

    /**
     * Lite message type. The builder shows it carrying one boolean field per activity name and one
     * int field read through getFuncTable. A built instance is not changed afterwards; all changes
     * go through Builder, which copies before it writes.
     */
    public static final class protocol_exercise_func_support_reply
            extends GeneratedMessageLite<protocol_exercise_func_support_reply, protocol_exercise_func_support_reply.Builder> implements protocol_exercise_func_support_replyOrBuilder {

        /**
         * This is the shared prototype of the message. Every builder starts from it, and every
         * parseFrom uses it as the template for its result. It must never be mutated, because a
         * change would leak into all later builders and parses.
         */
        public static final protocol_exercise_func_support_reply DEFAULT_INSTANCE = new protocol_exercise_func_support_reply();

        /**
         * Holds a mutable copy of the message. Each clear method resets one field and returns this
         * builder so calls can be chained, and each get method reads the builder's current state.
         * Nothing here is synchronized, so one builder should stay on one thread at a time.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<protocol_exercise_func_support_reply, Builder> implements protocol_exercise_func_support_replyOrBuilder {

            /**
             * A new builder starts from DEFAULT_INSTANCE, so every field reports its default value
             * until it is changed.
             */
            public Builder() {
                super(protocol_exercise_func_support_reply.DEFAULT_INSTANCE);
            }

            /**
             * Resets this field to its default and returns the same builder for chaining. Every
             * clear method after this one follows the same copy, clear, return pattern and differs
             * only in which field it resets.
             */
            public Builder clearAerobics() {
                // copyOnWrite has to run before the instance is touched. After build() has handed
                // out a message, the builder still refers to that same object. Copying first means
                // that clearing a field on the builder never changes a message someone else
                // already holds. Every clear method in this builder keeps that order, and any new
                // method that changes the instance must keep it too.
                copyOnWrite();
                // After copyOnWrite, this.instance is a copy the builder owns alone. That is why
                // clearing a field on it directly here cannot affect any message already built.
                this.instance.clearAerobics();
                return this;
            }

            public Builder clearAlpineSkiing() {
                copyOnWrite();
                this.instance.clearAlpineSkiing();
                return this;
            }

            public Builder clearArchery() {
                copyOnWrite();
                this.instance.clearArchery();
                return this;
            }

            public Builder clearBadminton() {
                copyOnWrite();
                this.instance.clearBadminton();
                return this;
            }

            public Builder clearBallet() {
                copyOnWrite();
                this.instance.clearBallet();
                return this;
            }

            public Builder clearBarbell() {
                copyOnWrite();
                this.instance.clearBarbell();
                return this;
            }

            public Builder clearBaseball() {
                copyOnWrite();
                this.instance.clearBaseball();
                return this;
            }

            public Builder clearBasketball() {
                copyOnWrite();
                this.instance.clearBasketball();
                return this;
            }

            public Builder clearBeachSoccer() {
                copyOnWrite();
                this.instance.clearBeachSoccer();
                return this;
            }

            public Builder clearBeachVolleyball() {
                copyOnWrite();
                this.instance.clearBeachVolleyball();
                return this;
            }

            public Builder clearBiathon() {
                copyOnWrite();
                this.instance.clearBiathon();
                return this;
            }

            public Builder clearBilliards() {
                copyOnWrite();
                this.instance.clearBilliards();
                return this;
            }

            public Builder clearBmx() {
                copyOnWrite();
                this.instance.clearBmx();
                return this;
            }

            public Builder clearBoatRace() {
                copyOnWrite();
                this.instance.clearBoatRace();
                return this;
            }

            public Builder clearBobsleighAndTobogganing() {
                copyOnWrite();
                this.instance.clearBobsleighAndTobogganing();
                return this;
            }

            public Builder clearBowling() {
                copyOnWrite();
                this.instance.clearBowling();
                return this;
            }

            public Builder clearBoxing() {
                copyOnWrite();
                this.instance.clearBoxing();
                return this;
            }

            public Builder clearBungeeJumping() {
                copyOnWrite();
                this.instance.clearBungeeJumping();
                return this;
            }

            public Builder clearCanoeing() {
                copyOnWrite();
                this.instance.clearCanoeing();
                return this;
            }

            public Builder clearChinUp() {
                copyOnWrite();
                this.instance.clearChinUp();
                return this;
            }

            public Builder clearClimbStairs() {
                copyOnWrite();
                this.instance.clearClimbStairs();
                return this;
            }

            public Builder clearCooldown() {
                copyOnWrite();
                this.instance.clearCooldown();
                return this;
            }

            public Builder clearCricket() {
                copyOnWrite();
                this.instance.clearCricket();
                return this;
            }

            public Builder clearCrossCountrySkiing() {
                copyOnWrite();
                this.instance.clearCrossCountrySkiing();
                return this;
            }

            public Builder clearCtraining() {
                copyOnWrite();
                this.instance.clearCtraining();
                return this;
            }

            public Builder clearCurling() {
                copyOnWrite();
                this.instance.clearCurling();
                return this;
            }

            public Builder clearDance() {
                copyOnWrite();
                this.instance.clearDance();
                return this;
            }

            public Builder clearDarts() {
                copyOnWrite();
                this.instance.clearDarts();
                return this;
            }

            public Builder clearDeepSquat() {
                copyOnWrite();
                this.instance.clearDeepSquat();
                return this;
            }

            public Builder clearDodgeball() {
                copyOnWrite();
                this.instance.clearDodgeball();
                return this;
            }

            public Builder clearDragonBoatRacing() {
                copyOnWrite();
                this.instance.clearDragonBoatRacing();
                return this;
            }

            public Builder clearDumbbell() {
                copyOnWrite();
                this.instance.clearDumbbell();
                return this;
            }

            public Builder clearElliptical() {
                copyOnWrite();
                this.instance.clearElliptical();
                return this;
            }

            public Builder clearFencing() {
                copyOnWrite();
                this.instance.clearFencing();
                return this;
            }

            public Builder clearFishing() {
                copyOnWrite();
                this.instance.clearFishing();
                return this;
            }

            public Builder clearFitness() {
                copyOnWrite();
                this.instance.clearFitness();
                return this;
            }

            public Builder clearFoldboating() {
                copyOnWrite();
                this.instance.clearFoldboating();
                return this;
            }

            public Builder clearFootball() {
                copyOnWrite();
                this.instance.clearFootball();
                return this;
            }

            public Builder clearFrisbee() {
                copyOnWrite();
                this.instance.clearFrisbee();
                return this;
            }

            public Builder clearFstraining() {
                copyOnWrite();
                this.instance.clearFstraining();
                return this;
            }

            /**
             * Resets the single int field in this message. Every other clear method in this
             * builder resets a boolean field.
             */
            public Builder clearFuncTable() {
                copyOnWrite();
                this.instance.clearFuncTable();
                return this;
            }

            public Builder clearGolf() {
                copyOnWrite();
                this.instance.clearGolf();
                return this;
            }

            public Builder clearGymnastics() {
                copyOnWrite();
                this.instance.clearGymnastics();
                return this;
            }

            public Builder clearHandball() {
                copyOnWrite();
                this.instance.clearHandball();
                return this;
            }

            public Builder clearHighKneeLift() {
                copyOnWrite();
                this.instance.clearHighKneeLift();
                return this;
            }

            public Builder clearHiit() {
                copyOnWrite();
                this.instance.clearHiit();
                return this;
            }

            public Builder clearHiking() {
                copyOnWrite();
                this.instance.clearHiking();
                return this;
            }

            public Builder clearHockey() {
                copyOnWrite();
                this.instance.clearHockey();
                return this;
            }

            public Builder clearHorizontalBar() {
                copyOnWrite();
                this.instance.clearHorizontalBar();
                return this;
            }

            public Builder clearHorsebackRiding() {
                copyOnWrite();
                this.instance.clearHorsebackRiding();
                return this;
            }

            public Builder clearHulaHoop() {
                copyOnWrite();
                this.instance.clearHulaHoop();
                return this;
            }

            public Builder clearIceHockey() {
                copyOnWrite();
                this.instance.clearIceHockey();
                return this;
            }

            public Builder clearIcycle() {
                copyOnWrite();
                this.instance.clearIcycle();
                return this;
            }

            public Builder clearIrun() {
                copyOnWrite();
                this.instance.clearIrun();
                return this;
            }

            public Builder clearIwalk() {
                copyOnWrite();
                this.instance.clearIwalk();
                return this;
            }

            public Builder clearJazz() {
                copyOnWrite();
                this.instance.clearJazz();
                return this;
            }

            public Builder clearJumpingJack() {
                copyOnWrite();
                this.instance.clearJumpingJack();
                return this;
            }

            public Builder clearKarate() {
                copyOnWrite();
                this.instance.clearKarate();
                return this;
            }

            public Builder clearKickboxing() {
                copyOnWrite();
                this.instance.clearKickboxing();
                return this;
            }

            public Builder clearKiteFlying() {
                copyOnWrite();
                this.instance.clearKiteFlying();
                return this;
            }

            public Builder clearLatin() {
                copyOnWrite();
                this.instance.clearLatin();
                return this;
            }

            public Builder clearMartialArts() {
                copyOnWrite();
                this.instance.clearMartialArts();
                return this;
            }

            public Builder clearMotorboat() {
                copyOnWrite();
                this.instance.clearMotorboat();
                return this;
            }

            public Builder clearMountainClinbing() {
                copyOnWrite();
                this.instance.clearMountainClinbing();
                return this;
            }

            public Builder clearOcycle() {
                copyOnWrite();
                this.instance.clearOcycle();
                return this;
            }

            public Builder clearOrun() {
                copyOnWrite();
                this.instance.clearOrun();
                return this;
            }

            public Builder clearOswim() {
                copyOnWrite();
                this.instance.clearOswim();
                return this;
            }

            public Builder clearOther() {
                copyOnWrite();
                this.instance.clearOther();
                return this;
            }

            public Builder clearOwalk() {
                copyOnWrite();
                this.instance.clearOwalk();
                return this;
            }

            public Builder clearPaddling() {
                copyOnWrite();
                this.instance.clearPaddling();
                return this;
            }

            public Builder clearPadel() {
                copyOnWrite();
                this.instance.clearPadel();
                return this;
            }

            public Builder clearParallelBars() {
                copyOnWrite();
                this.instance.clearParallelBars();
                return this;
            }

            public Builder clearParkour() {
                copyOnWrite();
                this.instance.clearParkour();
                return this;
            }

            public Builder clearPickleball() {
                copyOnWrite();
                this.instance.clearPickleball();
                return this;
            }

            public Builder clearPilates() {
                copyOnWrite();
                this.instance.clearPilates();
                return this;
            }

            public Builder clearPlank() {
                copyOnWrite();
                this.instance.clearPlank();
                return this;
            }

            public Builder clearPswim() {
                copyOnWrite();
                this.instance.clearPswim();
                return this;
            }

            public Builder clearPushUp() {
                copyOnWrite();
                this.instance.clearPushUp();
                return this;
            }

            public Builder clearRacing() {
                copyOnWrite();
                this.instance.clearRacing();
                return this;
            }

            public Builder clearRockClimbing() {
                copyOnWrite();
                this.instance.clearRockClimbing();
                return this;
            }

            public Builder clearRollerSkating() {
                copyOnWrite();
                this.instance.clearRollerSkating();
                return this;
            }

            public Builder clearRopeSkipping() {
                copyOnWrite();
                this.instance.clearRopeSkipping();
                return this;
            }

            public Builder clearRower() {
                copyOnWrite();
                this.instance.clearRower();
                return this;
            }

            public Builder clearRugby() {
                copyOnWrite();
                this.instance.clearRugby();
                return this;
            }

            public Builder clearSailboard() {
                copyOnWrite();
                this.instance.clearSailboard();
                return this;
            }

            public Builder clearSailboat() {
                copyOnWrite();
                this.instance.clearSailboat();
                return this;
            }

            public Builder clearSepaktakraw() {
                copyOnWrite();
                this.instance.clearSepaktakraw();
                return this;
            }

            public Builder clearShooting() {
                copyOnWrite();
                this.instance.clearShooting();
                return this;
            }

            public Builder clearShuttlecock() {
                copyOnWrite();
                this.instance.clearShuttlecock();
                return this;
            }

            public Builder clearSitUp() {
                copyOnWrite();
                this.instance.clearSitUp();
                return this;
            }

            public Builder clearSkating() {
                copyOnWrite();
                this.instance.clearSkating();
                return this;
            }

            public Builder clearSkiing() {
                copyOnWrite();
                this.instance.clearSkiing();
                return this;
            }

            public Builder clearSleigh() {
                copyOnWrite();
                this.instance.clearSleigh();
                return this;
            }

            public Builder clearSlidingPlate() {
                copyOnWrite();
                this.instance.clearSlidingPlate();
                return this;
            }

            public Builder clearSnowboarding() {
                copyOnWrite();
                this.instance.clearSnowboarding();
                return this;
            }

            public Builder clearSocialDance() {
                copyOnWrite();
                this.instance.clearSocialDance();
                return this;
            }

            public Builder clearSoftball() {
                copyOnWrite();
                this.instance.clearSoftball();
                return this;
            }

            public Builder clearSpinning() {
                copyOnWrite();
                this.instance.clearSpinning();
                return this;
            }

            public Builder clearSquareDance() {
                copyOnWrite();
                this.instance.clearSquareDance();
                return this;
            }

            public Builder clearSquash() {
                copyOnWrite();
                this.instance.clearSquash();
                return this;
            }

            public Builder clearStreetDance() {
                copyOnWrite();
                this.instance.clearStreetDance();
                return this;
            }

            public Builder clearSummitTrainers() {
                copyOnWrite();
                this.instance.clearSummitTrainers();
                return this;
            }

            public Builder clearSurfing() {
                copyOnWrite();
                this.instance.clearSurfing();
                return this;
            }

            public Builder clearTableTennis() {
                copyOnWrite();
                this.instance.clearTableTennis();
                return this;
            }

            public Builder clearTaekwondo() {
                copyOnWrite();
                this.instance.clearTaekwondo();
                return this;
            }

            public Builder clearTaiChi() {
                copyOnWrite();
                this.instance.clearTaiChi();
                return this;
            }

            public Builder clearTennis() {
                copyOnWrite();
                this.instance.clearTennis();
                return this;
            }

            public Builder clearTrailRunning() {
                copyOnWrite();
                this.instance.clearTrailRunning();
                return this;
            }

            public Builder clearTreadmill() {
                copyOnWrite();
                this.instance.clearTreadmill();
                return this;
            }

            public Builder clearTstraining() {
                copyOnWrite();
                this.instance.clearTstraining();
                return this;
            }

            public Builder clearVolleyball() {
                copyOnWrite();
                this.instance.clearVolleyball();
                return this;
            }

            public Builder clearWalkingMachine() {
                copyOnWrite();
                this.instance.clearWalkingMachine();
                return this;
            }

            public Builder clearWaterPolo() {
                copyOnWrite();
                this.instance.clearWaterPolo();
                return this;
            }

            public Builder clearWhiteWaterRafting() {
                copyOnWrite();
                this.instance.clearWhiteWaterRafting();
                return this;
            }

            public Builder clearWorkout() {
                copyOnWrite();
                this.instance.clearWorkout();
                return this;
            }

            public Builder clearYoga() {
                copyOnWrite();
                this.instance.clearYoga();
                return this;
            }

            public Builder clearZumba() {
                copyOnWrite();
                this.instance.clearZumba();
                return this;
            }

            /**
             * Reads from the builder's current instance, so it reflects any clears made on this
             * builder so far, even before build(). Reading changes nothing, so no copyOnWrite is
             * needed first. The get methods that follow all work the same way.
             */
            @Override
            public boolean getAerobics() {
                return this.instance.getAerobics();
            }

            @Override
            public boolean getAlpineSkiing() {
                return this.instance.getAlpineSkiing();
            }

            @Override
            public boolean getArchery() {
                return this.instance.getArchery();
            }

            @Override
            public boolean getBadminton() {
                return this.instance.getBadminton();
            }

            @Override
            public boolean getBallet() {
                return this.instance.getBallet();
            }

            @Override
            public boolean getBarbell() {
                return this.instance.getBarbell();
            }

            @Override
            public boolean getBaseball() {
                return this.instance.getBaseball();
            }

            @Override
            public boolean getBasketball() {
                return this.instance.getBasketball();
            }

            @Override
            public boolean getBeachSoccer() {
                return this.instance.getBeachSoccer();
            }

            @Override
            public boolean getBeachVolleyball() {
                return this.instance.getBeachVolleyball();
            }

            @Override
            public boolean getBiathon() {
                return this.instance.getBiathon();
            }

            @Override
            public boolean getBilliards() {
                return this.instance.getBilliards();
            }

            @Override
            public boolean getBmx() {
                return this.instance.getBmx();
            }

            @Override
            public boolean getBoatRace() {
                return this.instance.getBoatRace();
            }

            @Override
            public boolean getBobsleighAndTobogganing() {
                return this.instance.getBobsleighAndTobogganing();
            }

            @Override
            public boolean getBowling() {
                return this.instance.getBowling();
            }

            @Override
            public boolean getBoxing() {
                return this.instance.getBoxing();
            }

            @Override
            public boolean getBungeeJumping() {
                return this.instance.getBungeeJumping();
            }

            @Override
            public boolean getCanoeing() {
                return this.instance.getCanoeing();
            }

            @Override
            public boolean getChinUp() {
                return this.instance.getChinUp();
            }

            @Override
            public boolean getClimbStairs() {
                return this.instance.getClimbStairs();
            }

            @Override
            public boolean getCooldown() {
                return this.instance.getCooldown();
            }

            @Override
            public boolean getCricket() {
                return this.instance.getCricket();
            }

            @Override
            public boolean getCrossCountrySkiing() {
                return this.instance.getCrossCountrySkiing();
            }

            @Override
            public boolean getCtraining() {
                return this.instance.getCtraining();
            }

            @Override
            public boolean getCurling() {
                return this.instance.getCurling();
            }

            @Override
            public boolean getDance() {
                return this.instance.getDance();
            }

            @Override
            public boolean getDarts() {
                return this.instance.getDarts();
            }

            @Override
            public boolean getDeepSquat() {
                return this.instance.getDeepSquat();
            }

            @Override
            public boolean getDodgeball() {
                return this.instance.getDodgeball();
            }

            @Override
            public boolean getDragonBoatRacing() {
                return this.instance.getDragonBoatRacing();
            }

            @Override
            public boolean getDumbbell() {
                return this.instance.getDumbbell();
            }

            @Override
            public boolean getElliptical() {
                return this.instance.getElliptical();
            }

            @Override
            public boolean getFencing() {
                return this.instance.getFencing();
            }

            @Override
            public boolean getFishing() {
                return this.instance.getFishing();
            }

            @Override
            public boolean getFitness() {
                return this.instance.getFitness();
            }

            @Override
            public boolean getFoldboating() {
                return this.instance.getFoldboating();
            }

            @Override
            public boolean getFootball() {
                return this.instance.getFootball();
            }

            @Override
            public boolean getFrisbee() {
                return this.instance.getFrisbee();
            }

            @Override
            public boolean getFstraining() {
                return this.instance.getFstraining();
            }

            /**
             * This is the only accessor here that returns an int rather than a boolean. It cannot
             * be handled as one more on/off flag next to the others.
             */
            @Override
            public int getFuncTable() {
                return this.instance.getFuncTable();
            }

            @Override
            public boolean getGolf() {
                return this.instance.getGolf();
            }

            @Override
            public boolean getGymnastics() {
                return this.instance.getGymnastics();
            }

            @Override
            public boolean getHandball() {
                return this.instance.getHandball();
            }

            @Override
            public boolean getHighKneeLift() {
                return this.instance.getHighKneeLift();
            }

            @Override
            public boolean getHiit() {
                return this.instance.getHiit();
            }

            @Override
            public boolean getHiking() {
                return this.instance.getHiking();
            }

            @Override
            public boolean getHockey() {
                return this.instance.getHockey();
            }

            @Override
            public boolean getHorizontalBar() {
                return this.instance.getHorizontalBar();
            }

            @Override
            public boolean getHorsebackRiding() {
                return this.instance.getHorsebackRiding();
            }

            @Override
            public boolean getHulaHoop() {
                return this.instance.getHulaHoop();
            }

            @Override
            public boolean getIceHockey() {
                return this.instance.getIceHockey();
            }

            @Override
            public boolean getIcycle() {
                return this.instance.getIcycle();
            }

            @Override
            public boolean getIrun() {
                return this.instance.getIrun();
            }

            @Override
            public boolean getIwalk() {
                return this.instance.getIwalk();
            }

            @Override
            public boolean getJazz() {
                return this.instance.getJazz();
            }

            @Override
            public boolean getJumpingJack() {
                return this.instance.getJumpingJack();
            }

            @Override
            public boolean getKarate() {
                return this.instance.getKarate();
            }

            @Override
            public boolean getKickboxing() {
                return this.instance.getKickboxing();
            }

            @Override
            public boolean getKiteFlying() {
                return this.instance.getKiteFlying();
            }

            @Override
            public boolean getLatin() {
                return this.instance.getLatin();
            }

            @Override
            public boolean getMartialArts() {
                return this.instance.getMartialArts();
            }

            @Override
            public boolean getMotorboat() {
                return this.instance.getMotorboat();
            }

            @Override
            public boolean getMountainClinbing() {
                return this.instance.getMountainClinbing();
            }

            @Override
            public boolean getOcycle() {
                return this.instance.getOcycle();
            }

            @Override
            public boolean getOrun() {
                return this.instance.getOrun();
            }

            @Override
            public boolean getOswim() {
                return this.instance.getOswim();
            }

            @Override
            public boolean getOther() {
                return this.instance.getOther();
            }

            @Override
            public boolean getOwalk() {
                return this.instance.getOwalk();
            }

            @Override
            public boolean getPaddling() {
                return this.instance.getPaddling();
            }

            @Override
            public boolean getPadel() {
                return this.instance.getPadel();
            }

            @Override
            public boolean getParallelBars() {
                return this.instance.getParallelBars();
            }

            @Override
            public boolean getParkour() {
                return this.instance.getParkour();
            }

            @Override
            public boolean getPickleball() {
                return this.instance.getPickleball();
            }

            @Override
            public boolean getPilates() {
                return this.instance.getPilates();
            }

            @Override
            public boolean getPlank() {
                return this.instance.getPlank();
            }

            @Override
            public boolean getPswim() {
                return this.instance.getPswim();
            }
        }

        /**
         * Parses one complete serialized message from a ByteString. Malformed bytes raise
         * InvalidProtocolBufferException instead of returning a partly filled message. The
         * registry is consulted only to recognise extension fields. Fields the message does not
         * define are kept as unknown fields and are not an error.
         */
        public static protocol_exercise_func_support_reply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // DEFAULT_INSTANCE only supplies the type and starting values. The parsed result is a
            // separate object, and the default instance is left as it was.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * Reads the whole array as a single message. There is no length prefix, so bytes after the
         * end of one message are read as more fields of that same message. An empty array is valid
         * input and gives a message whose fields all hold their defaults.
         */
        public static protocol_exercise_func_support_reply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the byte array overload above, but extension fields are looked up through the
         * given registry.
         */
        public static protocol_exercise_func_support_reply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        /**
         * Reads the stream until it ends and treats everything read as one message. Several
         * messages written back to back on one stream therefore cannot be separated this way. The
         * stream is not closed here; closing it stays with the caller. Read failures from the
         * stream surface as IOException, which is why this overload declares the wider exception.
         */
        public static protocol_exercise_func_support_reply parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Same as the stream overload above: the stream is read to its end and is not closed, and
         * extension fields are looked up through the given registry.
         */
        public static protocol_exercise_func_support_reply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Parses from the current position of the caller's CodedInputStream. That stream advances
         * past every byte consumed. Any size or recursion limits already set on it apply to this
         * parse as well.
         */
        public static protocol_exercise_func_support_reply parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        /**
         * Same as the CodedInputStream overload above, with extension fields looked up through the
         * given registry. The caller's stream advances in the same way.
         */
        public static protocol_exercise_func_support_reply parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

    }

}
