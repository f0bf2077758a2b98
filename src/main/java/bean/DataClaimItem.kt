package bean

import com.renlaren.databaselib.table.WeightData

/**
 * One row of the weight record and data claim lists: type 1004 date header, 1005 record,
 * 1006 footer; weightData the record it shows.
 */
class DataClaimItem {
    var type: Int = 0
    var weightData: WeightData = WeightData()
}
