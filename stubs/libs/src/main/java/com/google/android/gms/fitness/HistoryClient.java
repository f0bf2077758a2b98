// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): reads the application's fitness history by data type, time range and bucket.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    private final Fitness.History history;

    HistoryClient(Fitness.History history) {
        this.history = history;
    }

    /**
     * The stored points of each requested data type that start within the time range, one bucket
     * per bucket duration that holds any; an aggregate of a type reads that type's points.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long bucketLength = request.getBucketDuration(TimeUnit.MILLISECONDS);
        Map<Long, List<DataSet>> buckets = new TreeMap<>();
        for (DataSource source : request.getAggregatedDataSources()) {
            DataType wanted = source.getDataType() == DataType.AGGREGATE_HEART_RATE_SUMMARY
                    ? DataType.TYPE_HEART_RATE_BPM : source.getDataType();
            Map<Long, List<DataPoint>> points = new TreeMap<>();
            synchronized (history) {
                for (DataPoint point : history.dataPoints) {
                    long time = point.getStartTime(TimeUnit.MILLISECONDS);
                    if (point.getDataType() == wanted && time >= start && time < end) {
                        long index = bucketLength > 0 ? (time - start) / bucketLength : 0;
                        points.computeIfAbsent(index, key -> new ArrayList<>()).add(point);
                    }
                }
            }
            for (Map.Entry<Long, List<DataPoint>> entry : points.entrySet()) {
                buckets.computeIfAbsent(entry.getKey(), key -> new ArrayList<>())
                        .add(DataSet.builder(source).addAll(entry.getValue()).build());
            }
        }
        List<Bucket> result = new ArrayList<>();
        for (List<DataSet> dataSets : buckets.values()) {
            result.add(new Bucket(dataSets));
        }
        return Tasks.forResult(new DataReadResponse(result));
    }
}
