package com.example.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Sport {

    public static final class protocol_exercise_func_support_reply extends GeneratedMessageLite<
            protocol_exercise_func_support_reply, protocol_exercise_func_support_reply.Builder>
            implements protocol_exercise_func_support_replyOrBuilder {
        public boolean aerobics_; // 健美操
        public boolean alpineSkiing_; // 高山滑雪
        public boolean archery_; // 射箭
        public boolean badminton_; // 羽毛球
        public boolean ballet_; // 芭蕾舞
        public boolean barbell_; // 杠铃
        public boolean baseball_; // 棒球
        public boolean basketball_; // 篮球
        public boolean beachSoccer_; // 沙滩足球
        public boolean beachVolleyball_; // 沙滩排球
        public boolean biathon_; // 两项或三项比赛
        public boolean billiards_; // 台球
        public boolean bmx_; // 小轮车
        public boolean boatRace_; // 划船比赛
        public boolean bobsleighAndTobogganing_; // 雪橇
        public boolean bowling_; // 保龄球
        public boolean boxing_; // 拳击
        public boolean bungeeJumping_; // 弹跳
        public boolean canoeing_; // 皮划艇
        public boolean chinUp_; // 引体向上
        public boolean climbStairs_; // 爬楼梯
        public boolean cooldown_; // 平静
        public boolean cricket_; // 板球
        public boolean crossCountrySkiing_; // 越野滑雪
        public boolean ctraining_;
        public boolean curling_; // 冰壶
        public boolean dance_; // 跳舞
        public boolean darts_; // 掷镖
        public boolean deepSquat_; // 深蹲
        public boolean dodgeball_; // 躲避球
        public boolean dragonBoatRacing_; // 划龙舟
        public boolean dumbbell_; // 哑铃
        public boolean elliptical_; // 椭圆仪
        public boolean fencing_; // 击剑
        public boolean fishing_; // 钓鱼
        public boolean fitness_; // 健身
        public boolean foldboating_; // 折叠船
        public boolean football_; // 足球
        public boolean frisbee_; // 飞盘
        public boolean fstraining_;
        public int funcTable_;
        public boolean golf_; // 高尔夫
        public boolean gymnastics_; // 体操
        public boolean handball_; // 手球
        public boolean highKneeLift_; // 高抬腿
        public boolean hiit_; // 高强度训练
        public boolean hiking_; // 徒步
        public boolean hockey_; // 曲棍球
        public boolean horizontalBar_; // 单杠
        public boolean horsebackRiding_; // 骑马
        public boolean hulaHoop_; // 呼啦圈
        public boolean iceHockey_; // 冰球
        public boolean icycle_; // 自行车
        public boolean irun_; // 跑步机运动
        public boolean iwalk_; // 室内行走
        public boolean jazz_; // 爵士舞
        public boolean jumpingJack_; // 开合跳
        public boolean karate_; // 空手道
        public boolean kickboxing_; // 踢拳
        public boolean kiteFlying_; // 放风筝
        public boolean latin_; // 拉丁舞
        public boolean martialArts_; // 武术
        public boolean motorboat_; // 摩托艇
        public boolean mountainClinbing_; // 登山
        public boolean ocycle_; // 户外骑行
        public boolean orun_; // 户外跑步
        public boolean oswim_; // 户外游泳
        public boolean other_; // 其他
        public boolean owalk_; // 户外行走
        public boolean paddling_; // 划水
        public boolean padel_; // 板式网球
        public boolean parallelBars_; // 双杠
        public boolean parkour_; // 跑酷运动
        public boolean pickleball_; // 匹克球
        public boolean pilates_; // 普拉提
        public boolean plank_; // 平板
        public boolean pswim_; // 泳池游泳
        public boolean pushUp_; // 俯卧撑
        public boolean racing_; // 拉力赛
        public boolean rockClimbing_; // 攀岩
        public boolean rollerSkating_; // 轮滑
        public boolean ropeSkipping_; // 跳绳
        public boolean rower_; // 划船机
        public boolean rugby_; // 橄榄球
        public boolean sailboard_; // 帆板
        public boolean sailboat_; // 帆船
        public boolean sepaktakraw_; // 藤球
        public boolean shooting_; // 射击
        public boolean shuttlecock_; // 毽球
        public boolean sitUp_; // 仰卧起坐
        public boolean skating_; // 滑冰
        public boolean skiing_; // 滑雪
        public boolean sleigh_; // 雪橇
        public boolean slidingPlate_; // 滑板
        public boolean snowboarding_; // 单板滑雪
        public boolean socialDance_; // 社交舞
        public boolean softball_; // 垒球
        public boolean spinning_; // 动感单车
        public boolean squareDance_; // 广场舞
        public boolean squash_; // 壁球
        public boolean streetDance_; // 街舞
        public boolean summitTrainers_;
        public boolean surfing_; // 冲浪
        public boolean tableTennis_; // 乒乓球
        public boolean taekwondo_; // 跆拳道
        public boolean taiChi_; // 太极
        public boolean tennis_; // 网球
        public boolean trailRunning_; // 越野跑
        public boolean treadmill_; // 跑步机
        public boolean tstraining_;
        public boolean volleyball_; // 排球
        public boolean walkingMachine_; // 走路机
        public boolean waterPolo_; // 水球
        public boolean whiteWaterRafting_; // 急流泛舟
        public boolean workout_; // 训练
        public boolean yoga_; // 瑜伽瑜伽
        public boolean zumba_; // Zumba

        public static volatile Parser<protocol_exercise_func_support_reply> PARSER;
        public static final int YOGA_FIELD_NUMBER = 13;
        public static final int ZUMBA_FIELD_NUMBER = 16;
        public static final protocol_exercise_func_support_reply DEFAULT_INSTANCE = new protocol_exercise_func_support_reply();

        static {
            GeneratedMessageLite.registerDefaultInstance(protocol_exercise_func_support_reply.class, DEFAULT_INSTANCE);
        }

        public static protocol_exercise_func_support_reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static protocol_exercise_func_support_reply parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static protocol_exercise_func_support_reply parseFrom(ByteBuffer buffer)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public void clearAerobics() {
            aerobics_ = false;
        }

        public void clearAlpineSkiing() {
            alpineSkiing_ = false;
        }

        public void clearArchery() {
            archery_ = false;
        }

        public void clearBadminton() {
            badminton_ = false;
        }

        public void clearBallet() {
            ballet_ = false;
        }

        public void clearBarbell() {
            barbell_ = false;
        }

        public void clearBaseball() {
            baseball_ = false;
        }

        public void clearBasketball() {
            basketball_ = false;
        }

        public void clearBeachSoccer() {
            beachSoccer_ = false;
        }

        public void clearBeachVolleyball() {
            beachVolleyball_ = false;
        }

        public void clearBiathon() {
            biathon_ = false;
        }

        public void clearBilliards() {
            billiards_ = false;
        }

        public void clearBmx() {
            bmx_ = false;
        }

        public void clearBoatRace() {
            boatRace_ = false;
        }

        public void clearBobsleighAndTobogganing() {
            bobsleighAndTobogganing_ = false;
        }

        public void clearBowling() {
            bowling_ = false;
        }

        public void clearBoxing() {
            boxing_ = false;
        }

        public void clearBungeeJumping() {
            bungeeJumping_ = false;
        }

        public void clearCanoeing() {
            canoeing_ = false;
        }

        public void clearChinUp() {
            chinUp_ = false;
        }

        public void clearClimbStairs() {
            climbStairs_ = false;
        }

        public void clearCooldown() {
            cooldown_ = false;
        }

        public void clearCricket() {
            cricket_ = false;
        }

        public void clearCrossCountrySkiing() {
            crossCountrySkiing_ = false;
        }

        public void clearCtraining() {
            ctraining_ = false;
        }

        public void clearCurling() {
            curling_ = false;
        }

        public void clearDance() {
            dance_ = false;
        }

        public void clearDarts() {
            darts_ = false;
        }

        public void clearDeepSquat() {
            deepSquat_ = false;
        }

        public void clearDodgeball() {
            dodgeball_ = false;
        }

        public void clearDragonBoatRacing() {
            dragonBoatRacing_ = false;
        }

        public void clearDumbbell() {
            dumbbell_ = false;
        }

        public void clearElliptical() {
            elliptical_ = false;
        }

        public void clearFencing() {
            fencing_ = false;
        }

        public void clearFishing() {
            fishing_ = false;
        }

        public void clearFitness() {
            fitness_ = false;
        }

        public void clearFoldboating() {
            foldboating_ = false;
        }

        public void clearFootball() {
            football_ = false;
        }

        public void clearFrisbee() {
            frisbee_ = false;
        }

        public void clearFstraining() {
            fstraining_ = false;
        }

        public void clearFuncTable() {
            funcTable_ = 0;
        }

        public void clearGolf() {
            golf_ = false;
        }

        public void clearGymnastics() {
            gymnastics_ = false;
        }

        public void clearHandball() {
            handball_ = false;
        }

        public void clearHighKneeLift() {
            highKneeLift_ = false;
        }

        public void clearHiit() {
            hiit_ = false;
        }

        public void clearHiking() {
            hiking_ = false;
        }

        public void clearHockey() {
            hockey_ = false;
        }

        public void clearHorizontalBar() {
            horizontalBar_ = false;
        }

        public void clearHorsebackRiding() {
            horsebackRiding_ = false;
        }

        public void clearHulaHoop() {
            hulaHoop_ = false;
        }

        public void clearIceHockey() {
            iceHockey_ = false;
        }

        public void clearIcycle() {
            icycle_ = false;
        }

        public void clearIrun() {
            irun_ = false;
        }

        public void clearIwalk() {
            iwalk_ = false;
        }

        public void clearJazz() {
            jazz_ = false;
        }

        public void clearJumpingJack() {
            jumpingJack_ = false;
        }

        public void clearKarate() {
            karate_ = false;
        }

        public void clearKickboxing() {
            kickboxing_ = false;
        }

        public void clearKiteFlying() {
            kiteFlying_ = false;
        }

        public void clearLatin() {
            latin_ = false;
        }

        public void clearMartialArts() {
            martialArts_ = false;
        }

        public void clearMotorboat() {
            motorboat_ = false;
        }

        public void clearMountainClinbing() {
            mountainClinbing_ = false;
        }

        public void clearOcycle() {
            ocycle_ = false;
        }

        public void clearOrun() {
            orun_ = false;
        }

        public void clearOswim() {
            oswim_ = false;
        }

        public void clearOther() {
            other_ = false;
        }

        public void clearOwalk() {
            owalk_ = false;
        }

        public void clearPaddling() {
            paddling_ = false;
        }

        public void clearPadel() {
            padel_ = false;
        }

        public void clearParallelBars() {
            parallelBars_ = false;
        }

        public void clearParkour() {
            parkour_ = false;
        }

        public void clearPickleball() {
            pickleball_ = false;
        }

        public void clearPilates() {
            pilates_ = false;
        }

        public void clearPlank() {
            plank_ = false;
        }

        public void clearPswim() {
            pswim_ = false;
        }

        public void clearPushUp() {
            pushUp_ = false;
        }

        public void clearRacing() {
            racing_ = false;
        }

        public void clearRockClimbing() {
            rockClimbing_ = false;
        }

        public void clearRollerSkating() {
            rollerSkating_ = false;
        }

        public void clearRopeSkipping() {
            ropeSkipping_ = false;
        }

        public void clearRower() {
            rower_ = false;
        }

        public void clearRugby() {
            rugby_ = false;
        }

        public void clearSailboard() {
            sailboard_ = false;
        }

        public void clearSailboat() {
            sailboat_ = false;
        }

        public void clearSepaktakraw() {
            sepaktakraw_ = false;
        }

        public void clearShooting() {
            shooting_ = false;
        }

        public void clearShuttlecock() {
            shuttlecock_ = false;
        }

        public void clearSitUp() {
            sitUp_ = false;
        }

        public void clearSkating() {
            skating_ = false;
        }

        public void clearSkiing() {
            skiing_ = false;
        }

        public void clearSleigh() {
            sleigh_ = false;
        }

        public void clearSlidingPlate() {
            slidingPlate_ = false;
        }

        public void clearSnowboarding() {
            snowboarding_ = false;
        }

        public void clearSocialDance() {
            socialDance_ = false;
        }

        public void clearSoftball() {
            softball_ = false;
        }

        public void clearSpinning() {
            spinning_ = false;
        }

        public void clearSquareDance() {
            squareDance_ = false;
        }

        public void clearSquash() {
            squash_ = false;
        }

        public void clearStreetDance() {
            streetDance_ = false;
        }

        public void clearSummitTrainers() {
            summitTrainers_ = false;
        }

        public void clearSurfing() {
            surfing_ = false;
        }

        public void clearTableTennis() {
            tableTennis_ = false;
        }

        public void clearTaekwondo() {
            taekwondo_ = false;
        }

        public void clearTaiChi() {
            taiChi_ = false;
        }

        public void clearTennis() {
            tennis_ = false;
        }

        public void clearTrailRunning() {
            trailRunning_ = false;
        }

        public void clearTreadmill() {
            treadmill_ = false;
        }

        public void clearTstraining() {
            tstraining_ = false;
        }

        public void clearVolleyball() {
            volleyball_ = false;
        }

        public void clearWalkingMachine() {
            walkingMachine_ = false;
        }

        public void clearWaterPolo() {
            waterPolo_ = false;
        }

        public void clearWhiteWaterRafting() {
            whiteWaterRafting_ = false;
        }

        public void clearWorkout() {
            workout_ = false;
        }

        public void clearYoga() {
            yoga_ = false;
        }

        public void clearZumba() {
            zumba_ = false;
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new protocol_exercise_func_support_reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "funcTable_",
                            "orun_",
                            "irun_",
                            "owalk_",
                            "iwalk_",
                            "hiking_",
                            "ocycle_",
                            "icycle_",
                            "cricket_",
                            "football_",
                            "pswim_",
                            "oswim_",
                            "yoga_",
                            "pilates_",
                            "dance_",
                            "zumba_",
                            "rower_",
                            "elliptical_",
                            "ctraining_",
                            "tstraining_",
                            "fstraining_",
                            "hiit_",
                            "cooldown_",
                            "workout_",
                            "fitness_",
                            "trailRunning_",
                            "treadmill_",
                            "aerobics_",
                            "sitUp_",
                            "plank_",
                            "jumpingJack_",
                            "chinUp_",
                            "pushUp_",
                            "deepSquat_",
                            "highKneeLift_",
                            "dumbbell_",
                            "barbell_",
                            "boxing_",
                            "kickboxing_",
                            "horizontalBar_",
                            "parallelBars_",
                            "walkingMachine_",
                            "summitTrainers_",
                            "bowling_",
                            "tennis_",
                            "tableTennis_",
                            "golf_",
                            "basketball_",
                            "badminton_",
                            "hockey_",
                            "rugby_",
                            "handball_",
                            "squash_",
                            "baseball_",
                            "softball_",
                            "shuttlecock_",
                            "sepaktakraw_",
                            "streetDance_",
                            "mountainClinbing_",
                            "ropeSkipping_",
                            "climbStairs_",
                            "ballet_",
                            "socialDance_",
                            "darts_",
                            "horsebackRiding_",
                            "rollerSkating_",
                            "taiChi_",
                            "frisbee_",
                            "hulaHoop_",
                            "sleigh_",
                            "skating_",
                            "bobsleighAndTobogganing_",
                            "curling_",
                            "iceHockey_",
                            "surfing_",
                            "sailboat_",
                            "sailboard_",
                            "foldboating_",
                            "canoeing_",
                            "boatRace_",
                            "motorboat_",
                            "waterPolo_",
                            "slidingPlate_",
                            "rockClimbing_",
                            "bungeeJumping_",
                            "parkour_",
                            "other_",
                            "spinning_",
                            "martialArts_",
                            "taekwondo_",
                            "karate_",
                            "gymnastics_",
                            "padel_",
                            "pickleball_",
                            "snowboarding_",
                            "skiing_",
                            "paddling_",
                            "bmx_",
                            "fencing_",
                            "billiards_",
                            "beachSoccer_",
                            "beachVolleyball_",
                            "dodgeball_",
                            "jazz_",
                            "latin_",
                            "squareDance_",
                            "volleyball_",
                            "kiteFlying_",
                            "fishing_",
                            "archery_",
                            "shooting_",
                            "whiteWaterRafting_",
                            "alpineSkiing_",
                            "crossCountrySkiing_",
                            "biathon_",
                            "dragonBoatRacing_",
                            "racing_",
                    };
                    String info = "\u0000u\u0000\u0000\u0001uu\u0000\u0000\u0000\u0001\u000b\u0002\u0007"
                            + "\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007"
                            + "\t\u0007\n\u0007\u000b\u0007\f\u0007\r\u0007\u000e\u0007\u000f"
                            + "\u0007\u0010\u0007\u0011\u0007\u0012\u0007\u0013\u0007\u0014\u0007\u0015"
                            + "\u0007\u0016\u0007\u0017\u0007\u0018\u0007\u0019\u0007\u001a\u0007\u001b"
                            + "\u0007\u001c\u0007\u001d\u0007\u001e\u0007\u001f\u0007 \u0007!\u0007"
                            + "\"\u0007#\u0007$\u0007%\u0007&\u0007'\u0007(\u0007)\u0007*\u0007+\u0007"
                            + ",\u0007-\u0007.\u0007/\u00070\u00071\u00072\u00073\u00074\u00075"
                            + "\u00076\u00077\u00078\u00079\u0007:\u0007;\u0007<\u0007=\u0007>\u0007"
                            + "?\u0007@\u0007A\u0007B\u0007C\u0007D\u0007E\u0007F\u0007G\u0007H\u0007"
                            + "I\u0007J\u0007K\u0007L\u0007M\u0007N\u0007O\u0007P\u0007Q\u0007R\u0007"
                            + "S\u0007T\u0007U\u0007V\u0007W\u0007X\u0007Y\u0007Z\u0007[\u0007\\\u0007"
                            + "]\u0007^\u0007_\u0007`\u0007a\u0007b\u0007c\u0007d\u0007e\u0007f\u0007"
                            + "g\u0007h\u0007i\u0007j\u0007k\u0007l\u0007m\u0007n\u0007o\u0007p\u0007"
                            + "q\u0007r\u0007s\u0007t\u0007u\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<protocol_exercise_func_support_reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (protocol_exercise_func_support_reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<protocol_exercise_func_support_reply>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getFuncTable() {
            return funcTable_;
        }

        @Override
        public boolean getHiking() {
            return hiking_;
        }

        @Override
        public boolean getCricket() {
            return cricket_;
        }

        @Override
        public boolean getFootball() {
            return football_;
        }

        @Override
        public boolean getDance() {
            return dance_;
        }

        @Override
        public boolean getElliptical() {
            return elliptical_;
        }

        @Override
        public boolean getCtraining() {
            return ctraining_;
        }

        @Override
        public boolean getFstraining() {
            return fstraining_;
        }

        @Override
        public boolean getHiit() {
            return hiit_;
        }

        @Override
        public boolean getCooldown() {
            return cooldown_;
        }

        @Override
        public boolean getFitness() {
            return fitness_;
        }

        @Override
        public boolean getAerobics() {
            return aerobics_;
        }

        @Override
        public boolean getChinUp() {
            return chinUp_;
        }

        @Override
        public boolean getDeepSquat() {
            return deepSquat_;
        }

        @Override
        public boolean getHighKneeLift() {
            return highKneeLift_;
        }

        @Override
        public boolean getDumbbell() {
            return dumbbell_;
        }

        @Override
        public boolean getBarbell() {
            return barbell_;
        }

        @Override
        public boolean getBoxing() {
            return boxing_;
        }

        @Override
        public boolean getHorizontalBar() {
            return horizontalBar_;
        }

        @Override
        public boolean getBowling() {
            return bowling_;
        }

        @Override
        public boolean getGolf() {
            return golf_;
        }

        @Override
        public boolean getBasketball() {
            return basketball_;
        }

        @Override
        public boolean getBadminton() {
            return badminton_;
        }

        @Override
        public boolean getHockey() {
            return hockey_;
        }

        @Override
        public boolean getHandball() {
            return handball_;
        }

        @Override
        public boolean getBaseball() {
            return baseball_;
        }

        @Override
        public boolean getClimbStairs() {
            return climbStairs_;
        }

        @Override
        public boolean getBallet() {
            return ballet_;
        }

        @Override
        public boolean getDarts() {
            return darts_;
        }

        @Override
        public boolean getHorsebackRiding() {
            return horsebackRiding_;
        }

        @Override
        public boolean getFrisbee() {
            return frisbee_;
        }

        @Override
        public boolean getHulaHoop() {
            return hulaHoop_;
        }

        @Override
        public boolean getBobsleighAndTobogganing() {
            return bobsleighAndTobogganing_;
        }

        @Override
        public boolean getCurling() {
            return curling_;
        }

        @Override
        public boolean getFoldboating() {
            return foldboating_;
        }

        @Override
        public boolean getCanoeing() {
            return canoeing_;
        }

        @Override
        public boolean getBoatRace() {
            return boatRace_;
        }

        @Override
        public boolean getBungeeJumping() {
            return bungeeJumping_;
        }

        @Override
        public boolean getGymnastics() {
            return gymnastics_;
        }

        @Override
        public boolean getBmx() {
            return bmx_;
        }

        @Override
        public boolean getFencing() {
            return fencing_;
        }

        @Override
        public boolean getBilliards() {
            return billiards_;
        }

        @Override
        public boolean getBeachSoccer() {
            return beachSoccer_;
        }

        @Override
        public boolean getBeachVolleyball() {
            return beachVolleyball_;
        }

        @Override
        public boolean getDodgeball() {
            return dodgeball_;
        }

        @Override
        public boolean getFishing() {
            return fishing_;
        }

        @Override
        public boolean getArchery() {
            return archery_;
        }

        @Override
        public boolean getAlpineSkiing() {
            return alpineSkiing_;
        }

        @Override
        public boolean getCrossCountrySkiing() {
            return crossCountrySkiing_;
        }

        @Override
        public boolean getBiathon() {
            return biathon_;
        }

        @Override
        public boolean getDragonBoatRacing() {
            return dragonBoatRacing_;
        }

        public static com.google.protobuf.Parser<protocol_exercise_func_support_reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
