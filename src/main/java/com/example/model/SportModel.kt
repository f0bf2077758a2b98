/*
 * Holds the record of one exercise session: summary totals and averages, per-item series such as
 * heart rate, pace, speed, step frequency, stride and elevation, track points as SportDataModel
 * entries, speed and pace entries as SpeedPaceModel, and flags saying whether a device supports
 * MET, altitude, force or traveling time data. Every property is a nullable var, so a caller may
 * leave any value absent and change it after construction. Being a data class, it gets equals,
 * hashCode, copy and componentN over all constructor properties, while toString is written by
 * hand.
 */
package com.example.model

import com.example.mylibrary.sportType

/**
 * The generated equals and hashCode use every constructor property, including the lists, so two
 * sessions match only when all values and list contents are equal. Because the properties are var,
 * changing one after an instance is placed in a hash set or used as a map key changes its hash. No
 * init block checks anything, so a count field such as hrItemCount or stepStrideCount is not tied
 * to the size of its matching list.
 */
data class SportModel(
/*    The total time of the aerobic interval*/
    var aerobicExerciseTime : Int?,
    var anaerobicExerciseTime : Int?,
    var avgHrValue : Int?,
    var avgKmPace : Int?,
    var fastKmPace : Int?,
    var avgSpeed : Int?,
    var fastSpeed : Int?,
    var avgStepFrequency : Int?,
    var avgStepStride : Int?,
    var creatTime : String?,
    var durations : Int?,
    var startTime : String?,
    var endTime : String?,
    var extremeExerciseTime : Int?,
    var fatBurningTime : Int?,
    var goalData : Int?,
    var goalType : Int?,
    var grade : Int?,
    var hrItemCount : Int?,
    // Heart rate
    var hrValueItem : List<Int>?,
    var id : Int?,
    var isConnectApp : Int?,
    // Pace for each kilometre
    var kmPaceItem : List<Int>?,
    var kmSpeedCount : Int?,
    var kmSpeedItem : List<Int>?,
    var maxHrValue : Int?,
    var maxStepFrequency : Int?,
    var maxStepStride : Int?,
    var minHrValue : Int?,
    var miPaceItem : List<Int>?,
    var miSpeedItem : List<Int>?,
    var paceCount : Int?,
    var recoveryTime : Int?,
    var sportStartType : Int?,
    var sportType : sportType?,
    // Step frequency
    var stepFrequencyCount : Int?,
    var stepFrequencyItem : List<Int>?,
    // Step distance
    var stepStrideCount : Int?,
    var stepStrideItem : List<Int>?,
    // Elevation
    var elevationItem : List<Int>?,
    // Total calories
    var totalCalories : Int?,
    // Distance total
    var totalDistance : Int?,
    // Step number
    var totalStep : Int?,
    // Track data
    var trailData : List<SportDataModel>?,
    // Exercise impact
    var trainingEffect : Int?,
    // VO2 max
    var vozmax : Int?,
    // Warm-up time
    var warmUpTime : Int?,

    var uploadStatus : Int?,

    // Average power
    var avgPower : Int?,

    // Swimming distance
    var swimDistance : Int?,

    // Session maximum
    var maxElevation : Int?,
    // Session Minimum
    var minElevation : Int?,
    // Average altitude
    var avgElevation : Int?,
    // Climb height
    var climbHeight : Int?,
    // Metabolic equivalent heat MET
    var met : Int?,
    // Does this device support MET
    var metSupport : Int?,
    // Does this device support altitude data
    var elevationSupport : Int?,
    // Does this device support force data
    var avgPowerSupport : Int?,
    // Traveling time
    var travelingTime : Int?,
    // Does this device support traveling time
    var travelingTimeSupport : Int?,
    var speedPaceItem : List<SpeedPaceModel>?,

) {
    // Leaves out elevationItem, travelingTime, travelingTimeSupport and speedPaceItem
    override fun toString(): String {
        // The text is built by joining string templates with plus signs, and each template calls
        // the value's own toString. A null value prints as "null", and lists print through their
        // standard library toString. For example, with id null and hrValueItem set to listOf(80,
        // 95), the output contains "id=null" and "hrValueItem=[80, 95]". trailData elements and
        // sportType print through their own toString methods.
        return "SportModel(aerobicExerciseTime=$aerobicExerciseTime, anaerobicExerciseTime=$anaerobicExerciseTime" +
                ", avgHrValue=$avgHrValue, avgKmPace=$avgKmPace, fastKmPace=$fastKmPace, avgSpeed=$avgSpeed" +
                ", fastSpeed=$fastSpeed, avgStepFrequency=$avgStepFrequency, avgStepStride=$avgStepStride" +
                ", creatTime=$creatTime, durations=$durations, startTime=$startTime, endTime=$endTime" +
                ", extremeExerciseTime=$extremeExerciseTime, fatBurningTime=$fatBurningTime, goalData=$goalData" +
                ", goalType=$goalType, grade=$grade, hrItemCount=$hrItemCount, hrValueItem=$hrValueItem" +
                ", id=$id, isConnectApp=$isConnectApp, kmPaceItem=$kmPaceItem, kmSpeedCount=$kmSpeedCount" +
                ", kmSpeedItem=$kmSpeedItem, maxHrValue=$maxHrValue, maxStepFrequency=$maxStepFrequency" +
                ", maxStepStride=$maxStepStride, minHrValue=$minHrValue, miPaceItem=$miPaceItem" +
                ", miSpeedItem=$miSpeedItem, paceCount=$paceCount, recoveryTime=$recoveryTime" +
                ", sportStartType=$sportStartType, sportType=$sportType, stepFrequencyCount=$stepFrequencyCount" +
                ", stepFrequencyItem=$stepFrequencyItem, stepStrideCount=$stepStrideCount" +
                ", stepStrideItem=$stepStrideItem, totalCalories=$totalCalories, totalDistance=$totalDistance" +
                ", totalStep=$totalStep, trailData=$trailData, trainingEffect=$trainingEffect, vozmax=$vozmax" +
                ", warmUpTime=$warmUpTime, uploadStatus=$uploadStatus, avgPower=$avgPower" +
                ", swimDistance=$swimDistance, maxElevation=$maxElevation, minElevation=$minElevation" +
                ", avgElevation=$avgElevation, climbHeight=$climbHeight, met=$met, metSupport=$metSupport" +
                ", elevationSupport=$elevationSupport, avgPowerSupport=$avgPowerSupport)"
    }
}
