package homebean

import com.renlaren.databaselib.table.SportData

/**
 * One row of the sport history: itemType 1002 month header (monthSportCount records in that
 * month) or 1003 record; sportData the record.
 */
class SportHistoryItem {
    var itemType: Int = 0
    var sportData: SportData = SportData()
    var monthSportCount: Int = 0
}
