/*
 * Holds one sport record as a mutable bean: summary figures sit in top-level fields, and the
 * per-sample series are lists of the nested static item types (data points, GPS points, elevation,
 * heart rate, swim laps), plus a single swim summary object. No method computes anything. Each
 * getter returns its field and each setter overwrites it, so readers see exactly what the last
 * caller stored. Unset numeric fields read as 0 and unset String, list and object fields read as
 * null, so a caller must tell missing data from a real zero itself.
 */
package com.renlaren.net.bean;

import java.util.List;

/**
 * There is no declared constructor, so the implicit no-argument one creates an instance with every
 * field at its default. equals and hashCode are not overridden, so two beans holding identical
 * values are still unequal under equals.
 */
public class SportDailyDataBean {


    /**
     * The duration fields (aerobic, anaerobic, fat burning, heart limit, warm-up, total) are
     * independent ints. Nothing here checks that they are non-negative or that the zone durations
     * add up to totalDuration.
     */
    private int aerobicDuration;

    private int anaerobicDuration;

    /**
     * Average, max and min heart rate are stored as given. Nothing checks that min <= avg <= max,
     * and none of them is derived from sportHeartRateItemList.
     */
    private int avgHeartRate;

    private int avgHeight;

    /**
     * Pace and speed are both stored, each with its own fastest and slowest value, and no
     * conversion links them here. Setting avgPace leaves avgSpeed unchanged.
     */
    private int avgPace;

    private int avgPower;

    private int avgSpeed;

    private int avgStepFrequency;

    private int avgStepStride;

    private int cumulativeDecline;

    private int cumulativeRise;

    /**
     * A plain int with no named constants or validation in this class, so any value a caller sets
     * passes through unchanged.
     */
    private int dataFrom;

    /**
     * Kept as a String with no format check or parsing, unlike the long timestamp fields below.
     */
    private String date;

    /**
     * The firmware version is an int, while the model and MAC address are free-form Strings stored
     * verbatim.
     */
    private int deviceFirmwareVersion;

    private String deviceMac;

    private String deviceModel;

    private int deviceType;

    /**
     * Nothing enforces endTimestamp >= startTimestamp or ties either one to timestamp or
     * totalDuration.
     */
    private long endTimestamp;

    private int energyConsumption;

    /**
     * Null until set. It is a String, so an empty value and a missing value are separate cases for
     * callers.
     */
    private String familyUserId;

    private int fastestPace;

    private int fastestSpeed;

    private int fatBurningDuration;

    private int heartLimitDuration;

    /**
     * The per-km pace series is a list of Strings, but the matching speed series at
     * kmSpeedItemList is one String, so callers read the two in different ways.
     */
    private List<String> kmPaceItemList;

    private String kmSpeedItemList;

    /**
     * Not derived from the altitude values in sportGpsItemList or elevationItemList. minAltitude
     * is stored separately with no ordering check.
     */
    private int maxAltitude;

    private int maxHeartRate;

    private int maxLimitHr;

    private int maxOxygenIntake;

    private int maxStrideFrequency;

    private int met;

    /**
     * Has the same shape split as the km fields: a pace list of Strings beside a single speed
     * String.
     */
    private List<String> miPaceItemList;

    private String miSpeedItemList;

    private int minAltitude;

    private int minHeartRate;

    private int recoveryTime;

    private int slowestPace;

    private int slowestSpeed;


    private long startTimestamp;

    private long timestamp;

    /**
     * The totals are ints, so the largest value each can hold is 2147483647. Nothing here sums
     * them from sportDataItemList.
     */
    private int totalCalorie;

    private int totalDistance;

    private int totalDuration;

    private int totalStep;

    private int trainingEffect;

    private int warmUpDuration;


    /**
     * The sport type and target type are plain ints, while the target value is a String, so any
     * numeric target must be parsed by the caller.
     */
    private int sportType;

    private int sportTargetType;

    private String sportTargetValue;


    /**
     * Each series list is null until its setter runs. An empty list and null are different states
     * for readers, and nothing here checks that items are sorted by timestamp.
     */
    private List<ElevationItemListDTO> elevationItemList;

    private List<SportDataItemListDTO> sportDataItemList;

    private List<SportGpsItemListDTO> sportGpsItemList;

    private List<SportHeartRateItemListDTO> sportHeartRateItemList;

    /**
     * A single summary object rather than a list. It stays null for records where it was never
     * set.
     */
    private SportSwimDataDTO sportSwimData;

    private List<SportSwimItemListDTO> sportSwimItemList;




    /**
     * One sample in the main data series. It is static, so it can be created without an enclosing
     * SportDailyDataBean, and it carries its own timestamp for ordering against the other series.
     */
    public static class SportDataItemListDTO {


        private int calorie;

        private int distance;

        /**
         * The km and mile markers are ints rather than booleans, so whatever values the source
         * uses are kept as is.
         */
        private int isFullKm;

        private int isFullMile;

        private int pace;

        private int speed;

        private int step;

        private long timestamp;


        public int getCalorie() {
            return calorie;
        }

        public int getDistance() {
            return distance;
        }

        public int getIsFullKm() {
            return isFullKm;
        }

        public int getIsFullMile() {
            return isFullMile;
        }

        public int getPace() {
            return pace;
        }

        public int getSpeed() {
            return speed;
        }

        public int getStep() {
            return step;
        }

        public long getTimestamp() {
            return timestamp;
        }


        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setIsFullKm(int isFullKm) {
            this.isFullKm = isFullKm;
        }

        public void setIsFullMile(int isFullMile) {
            this.isFullMile = isFullMile;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }


    /**
     * One GPS point. Latitude and longitude are doubles, while altitude is an int that is not
     * cross-checked against the outer min and max altitude.
     */
    public static class SportGpsItemListDTO {


        private int altitude;

        /**
         * A plain int with no constants here, passed through unchanged.
         */
        private int altitudeChangeType;

        private double latitude;

        private double longitude;

        private long timestamp;


        public int getAltitude() {
            return altitude;
        }

        public int getAltitudeChangeType() {
            return altitudeChangeType;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public long getTimestamp() {
            return timestamp;
        }


        public void setAltitude(int altitude) {
            this.altitude = altitude;
        }

        public void setAltitudeChangeType(int altitudeChangeType) {
            this.altitudeChangeType = altitudeChangeType;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }


    /**
     * One elevation sample with a long timestamp. It is separate from the altitude carried on GPS
     * points.
     */
    public static class ElevationItemListDTO {

        private int elevation;

        private long timestamp;


        public int getElevation() {
            return elevation;
        }

        public long getTimestamp() {
            return timestamp;
        }


        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }


    /**
     * One heart-rate sample. The outer avg, max and min fields are not recomputed from these.
     */
    public static class SportHeartRateItemListDTO {

        private int heartRate;

        private long timestamp;


        public int getHeartRate() {
            return heartRate;
        }

        public long getTimestamp() {
            return timestamp;
        }


        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }


    /**
     * Swim summary held once per record. The stroke frequency min, avg and max are stored
     * independently, and strokeNumber is not summed from sportSwimItemList.
     */
    public static class SportSwimDataDTO {

        private int avgStrokeFrequency;

        private int avgSwolf;

        private int bestSwolf;

        private int maxStrokeFrequency;

        private int minStrokeFrequency;

        private int poolWidth;

        private int strokeNumber;

        private int swimPosture;

        private int totalTurn;


        public int getAvgStrokeFrequency() {
            return avgStrokeFrequency;
        }

        public int getAvgSwolf() {
            return avgSwolf;
        }

        public int getBestSwolf() {
            return bestSwolf;
        }

        public int getMaxStrokeFrequency() {
            return maxStrokeFrequency;
        }

        public int getMinStrokeFrequency() {
            return minStrokeFrequency;
        }

        public int getPoolWidth() {
            return poolWidth;
        }

        public int getStrokeNumber() {
            return strokeNumber;
        }

        public int getSwimPosture() {
            return swimPosture;
        }

        public int getTotalTurn() {
            return totalTurn;
        }


        public void setAvgStrokeFrequency(int avgStrokeFrequency) {
            this.avgStrokeFrequency = avgStrokeFrequency;
        }

        public void setAvgSwolf(int avgSwolf) {
            this.avgSwolf = avgSwolf;
        }

        public void setBestSwolf(int bestSwolf) {
            this.bestSwolf = bestSwolf;
        }

        public void setMaxStrokeFrequency(int maxStrokeFrequency) {
            this.maxStrokeFrequency = maxStrokeFrequency;
        }

        public void setMinStrokeFrequency(int minStrokeFrequency) {
            this.minStrokeFrequency = minStrokeFrequency;
        }

        public void setPoolWidth(int poolWidth) {
            this.poolWidth = poolWidth;
        }

        public void setStrokeNumber(int strokeNumber) {
            this.strokeNumber = strokeNumber;
        }

        public void setSwimPosture(int swimPosture) {
            this.swimPosture = swimPosture;
        }

        public void setTotalTurn(int totalTurn) {
            this.totalTurn = totalTurn;
        }
    }


    /**
     * One swim lap or segment entry. The per-stroke counts are stored separately, and totalStroke
     * is not computed from them.
     */
    public static class SportSwimItemListDTO {

        private int backStroke;

        private int breastStroke;

        private int butterflyStroke;

        private int calorie;

        private int distance;

        private int freeStyle;

        private int pace;

        private int strokeFrequency;

        private int swimPosture;

        private int swolf;

        /**
         * Unlike the long timestamps of the other item types, this one is an int, so it holds at
         * most 2147483647, and callers mixing it with them must widen it to long.
         */
        private int timestamp;

        private int totalStroke;

        private int turn;

        private int unknownStroke;


        public int getBackStroke() {
            return backStroke;
        }

        public int getBreastStroke() {
            return breastStroke;
        }

        public int getButterflyStroke() {
            return butterflyStroke;
        }

        public int getCalorie() {
            return calorie;
        }

        public int getDistance() {
            return distance;
        }

        public int getFreeStyle() {
            return freeStyle;
        }

        public int getPace() {
            return pace;
        }

        public int getStrokeFrequency() {
            return strokeFrequency;
        }

        public int getSwimPosture() {
            return swimPosture;
        }

        public int getSwolf() {
            return swolf;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public int getTotalStroke() {
            return totalStroke;
        }

        public int getTurn() {
            return turn;
        }

        public int getUnknownStroke() {
            return unknownStroke;
        }


        public void setBackStroke(int backStroke) {
            this.backStroke = backStroke;
        }

        public void setBreastStroke(int breastStroke) {
            this.breastStroke = breastStroke;
        }

        public void setButterflyStroke(int butterflyStroke) {
            this.butterflyStroke = butterflyStroke;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setFreeStyle(int freeStyle) {
            this.freeStyle = freeStyle;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setStrokeFrequency(int strokeFrequency) {
            this.strokeFrequency = strokeFrequency;
        }

        public void setSwimPosture(int swimPosture) {
            this.swimPosture = swimPosture;
        }

        public void setSwolf(int swolf) {
            this.swolf = swolf;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotalStroke(int totalStroke) {
            this.totalStroke = totalStroke;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public void setUnknownStroke(int unknownStroke) {
            this.unknownStroke = unknownStroke;
        }
    }

    public int getAerobicDuration() {
        return aerobicDuration;
    }

    public int getAnaerobicDuration() {
        return anaerobicDuration;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public int getAvgHeight() {
        return avgHeight;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public int getAvgPower() {
        return avgPower;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public int getAvgStepFrequency() {
        return avgStepFrequency;
    }

    public int getAvgStepStride() {
        return avgStepStride;
    }

    public int getCumulativeDecline() {
        return cumulativeDecline;
    }

    public int getCumulativeRise() {
        return cumulativeRise;
    }

    public int getDataFrom() {
        return dataFrom;
    }

    public String getDate() {
        return date;
    }

    public int getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getEnergyConsumption() {
        return energyConsumption;
    }

    public String getFamilyUserId() {
        return familyUserId;
    }

    public int getFastestPace() {
        return fastestPace;
    }

    public int getFastestSpeed() {
        return fastestSpeed;
    }

    public int getFatBurningDuration() {
        return fatBurningDuration;
    }

    public int getHeartLimitDuration() {
        return heartLimitDuration;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it also change this
     * bean's state.
     */
    public List<String> getKmPaceItemList() {
        return kmPaceItemList;
    }

    public String getKmSpeedItemList() {
        return kmSpeedItemList;
    }

    public int getMaxAltitude() {
        return maxAltitude;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getMaxLimitHr() {
        return maxLimitHr;
    }

    public int getMaxOxygenIntake() {
        return maxOxygenIntake;
    }

    public int getMaxStrideFrequency() {
        return maxStrideFrequency;
    }

    public int getMet() {
        return met;
    }

    public List<String> getMiPaceItemList() {
        return miPaceItemList;
    }

    public String getMiSpeedItemList() {
        return miSpeedItemList;
    }

    public int getMinAltitude() {
        return minAltitude;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public int getSlowestPace() {
        return slowestPace;
    }

    public int getSlowestSpeed() {
        return slowestSpeed;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public int getTrainingEffect() {
        return trainingEffect;
    }

    public int getWarmUpDuration() {
        return warmUpDuration;
    }

    public int getSportType() {
        return sportType;
    }

    public int getSportTargetType() {
        return sportTargetType;
    }

    public String getSportTargetValue() {
        return sportTargetValue;
    }

    public List<ElevationItemListDTO> getElevationItemList() {
        return elevationItemList;
    }

    public List<SportDataItemListDTO> getSportDataItemList() {
        return sportDataItemList;
    }

    public List<SportGpsItemListDTO> getSportGpsItemList() {
        return sportGpsItemList;
    }

    public List<SportHeartRateItemListDTO> getSportHeartRateItemList() {
        return sportHeartRateItemList;
    }

    public SportSwimDataDTO getSportSwimData() {
        return sportSwimData;
    }

    public List<SportSwimItemListDTO> getSportSwimItemList() {
        return sportSwimItemList;
    }

    public void setAerobicDuration(int aerobicDuration) {
        this.aerobicDuration = aerobicDuration;
    }

    public void setAnaerobicDuration(int anaerobicDuration) {
        this.anaerobicDuration = anaerobicDuration;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setAvgHeight(int avgHeight) {
        this.avgHeight = avgHeight;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public void setAvgPower(int avgPower) {
        this.avgPower = avgPower;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setAvgStepFrequency(int avgStepFrequency) {
        this.avgStepFrequency = avgStepFrequency;
    }

    public void setAvgStepStride(int avgStepStride) {
        this.avgStepStride = avgStepStride;
    }

    public void setCumulativeDecline(int cumulativeDecline) {
        this.cumulativeDecline = cumulativeDecline;
    }

    public void setCumulativeRise(int cumulativeRise) {
        this.cumulativeRise = cumulativeRise;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceFirmwareVersion(int deviceFirmwareVersion) {
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setEnergyConsumption(int energyConsumption) {
        this.energyConsumption = energyConsumption;
    }

    public void setFamilyUserId(String familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setFastestPace(int fastestPace) {
        this.fastestPace = fastestPace;
    }

    public void setFastestSpeed(int fastestSpeed) {
        this.fastestSpeed = fastestSpeed;
    }

    public void setFatBurningDuration(int fatBurningDuration) {
        this.fatBurningDuration = fatBurningDuration;
    }

    public void setHeartLimitDuration(int heartLimitDuration) {
        this.heartLimitDuration = heartLimitDuration;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through the getter. Passing null clears the series.
     */
    public void setKmPaceItemList(List<String> kmPaceItemList) {
        this.kmPaceItemList = kmPaceItemList;
    }

    public void setKmSpeedItemList(String kmSpeedItemList) {
        this.kmSpeedItemList = kmSpeedItemList;
    }

    public void setMaxAltitude(int maxAltitude) {
        this.maxAltitude = maxAltitude;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMaxLimitHr(int maxLimitHr) {
        this.maxLimitHr = maxLimitHr;
    }

    public void setMaxOxygenIntake(int maxOxygenIntake) {
        this.maxOxygenIntake = maxOxygenIntake;
    }

    public void setMaxStrideFrequency(int maxStrideFrequency) {
        this.maxStrideFrequency = maxStrideFrequency;
    }

    public void setMet(int met) {
        this.met = met;
    }

    public void setMiPaceItemList(List<String> miPaceItemList) {
        this.miPaceItemList = miPaceItemList;
    }

    public void setMiSpeedItemList(String miSpeedItemList) {
        this.miSpeedItemList = miSpeedItemList;
    }

    public void setMinAltitude(int minAltitude) {
        this.minAltitude = minAltitude;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setSlowestPace(int slowestPace) {
        this.slowestPace = slowestPace;
    }

    public void setSlowestSpeed(int slowestSpeed) {
        this.slowestSpeed = slowestSpeed;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setTrainingEffect(int trainingEffect) {
        this.trainingEffect = trainingEffect;
    }

    public void setWarmUpDuration(int warmUpDuration) {
        this.warmUpDuration = warmUpDuration;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setSportTargetType(int sportTargetType) {
        this.sportTargetType = sportTargetType;
    }

    public void setSportTargetValue(String sportTargetValue) {
        this.sportTargetValue = sportTargetValue;
    }

    /**
     * Like the other list setters, keeps the given reference as is. Passing null makes
     * getElevationItemList return null again.
     */
    public void setElevationItemList(List<ElevationItemListDTO> elevationItemList) {
        this.elevationItemList = elevationItemList;
    }

    public void setSportDataItemList(List<SportDataItemListDTO> sportDataItemList) {
        this.sportDataItemList = sportDataItemList;
    }

    public void setSportGpsItemList(List<SportGpsItemListDTO> sportGpsItemList) {
        this.sportGpsItemList = sportGpsItemList;
    }

    public void setSportHeartRateItemList(List<SportHeartRateItemListDTO> sportHeartRateItemList) {
        this.sportHeartRateItemList = sportHeartRateItemList;
    }

    /**
     * Replaces the swim summary reference. Passing null removes it.
     */
    public void setSportSwimData(SportSwimDataDTO sportSwimData) {
        this.sportSwimData = sportSwimData;
    }

    public void setSportSwimItemList(List<SportSwimItemListDTO> sportSwimItemList) {
        this.sportSwimItemList = sportSwimItemList;
    }
}
