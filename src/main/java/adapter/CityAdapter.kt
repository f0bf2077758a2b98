package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.WeatherCityBean
import holder.ContactSlideViewHolder

/**
 * The weather cities of the watch in a slide-to-delete list (WeatherInfoActivity): one row per
 * city, its name shown; the list passed in is read on every bind.
 */
class CityAdapter(context: Context, private val data: ArrayList<WeatherCityBean>) :
    RecyclerView.Adapter<ContactSlideViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ContactSlideViewHolder, position: Int) {
        holder.setText(R.id.tv_city_name, data[position].cityName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactSlideViewHolder {
        return ContactSlideViewHolder(inflater.inflate(R.layout.item_weather_city, parent, false))
    }
}
