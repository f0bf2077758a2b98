package app.view.content;

/**
 * View side of a detail chart page (see BaseDetailPresenter): the presenter hands it the date
 * range it reads and the x range of the chart, and clears its cache when the date type changes.
 * Day, Week, Month and Year are the data types each page's own callbacks receive.
 */
public interface ChartDataView<Day, Week, Month, Year> {
    void clearCache();

    void onDateChanged(String startDate, String endDate);

    void setXMinValue(int value);

    void setXMaxValue(int value);
}
