/*
 * Binds a list of PlaceModel stops into rows of an edit-screen layout, showing each stop's name,
 * address and a marker, and passing row taps to the supplied callback with the stop and its
 * position. setStops must supply the list before any rows appear. While binding, each row that has
 * a duration recomputes totalDuration, a running arrival estimate in epoch millis, from the stops
 * before it through totalBefore, so rows can be bound in any order. Each position is reported as
 * its own view type.
 */
package app.route.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.maps.navigation.routeplanner.R;
import com.dratara.maps.navigation.routeplanner.models.PlaceModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopListAdapter extends RecyclerView.Adapter<StopListAdapter.StopViewHolder> {
   public ArrayList<PlaceModel> stops;
   /**
    * Holds the estimate for the row with a duration that was bound last, so its value depends on
    * bind order, not list order.
    */
   public double totalDuration;
   public Function2<? super PlaceModel, ? super Integer, Unit> onStopClick;
   public int viewType;

   public StopListAdapter(int viewType, Function2<? super PlaceModel, ? super Integer, Unit> onStopClick) {
      super();
      this.onStopClick = onStopClick;
      this.viewType = viewType;
   }

   @Override
   @SuppressLint("SimpleDateFormat")
   public void onBindViewHolder(StopViewHolder holder, int position) {
      PlaceModel model = this.stops.get(position);
      holder.getPlaceNameView().setText(model.getPlaceName());
      holder.getPlaceAddressView().setText(model.getPlaceAddress());
      ImageView stopIcon;
      int iconRes;
      // ASAP stops get the red marker and all other stops get the ordinary one.
      if (this.stops.get(position).isASAP()) {
         stopIcon = holder.getStopIcon();
         iconRes = R.drawable.ic_red_stop_marker;
      } else {
         stopIcon = holder.getStopIcon();
         iconRes = R.drawable.ic_stop_marker;
      }
      stopIcon.setImageResource(iconRes);
      // Running time estimate in millis: the first stop starts from now,
      // later stops add their stay time (minutes) and duration (seconds).
      if (model.getStopDuration() != null) {
         model.getStopStayTime();
         // Binding row 0 starts the total from now. A later row starts again from the rows before
         // it, so binding it again gives the same value. For example, duration "300" at row 0 gives
         // now + 300000 ms; stay 5 and duration "120" at row 1 then add 420000.
         if (position == 0) {
            String stopDuration = model.getStopDuration();
            // Durations are strings of whole seconds, and a non-numeric value makes parseInt throw
            // NumberFormatException, which fails the bind.
            long durationMillis = Integer.parseInt(stopDuration) * 1000;
            this.totalDuration = System.currentTimeMillis() + durationMillis;
         } else {
            this.totalDuration = totalBefore(position);
            long stayMillis = model.getStopStayTime() * 60 * 1000;
            String stopDuration = model.getStopDuration();
            long durationMillis = Integer.parseInt(stopDuration) * 1000;
            this.totalDuration += (double) (stayMillis + durationMillis);
         }
      }
      // The lambda captures this bind's model and position, and setStops triggers a full rebind,
      // so a new list gets fresh listeners.
      holder.itemView.setOnClickListener(view -> this.onStopClick.invoke(model, position));
   }

   /**
    * The total that binding rows 0 to position - 1 in order gives, worked out from the stops alone.
    */
   private double totalBefore(int position) {
      // This is reached only for position 1 or later, so row 0 exists, and its duration is added
      // without a stay time, as when row 0 is bound.
      PlaceModel first = this.stops.get(0);
      double total = System.currentTimeMillis();
      if (first.getStopDuration() != null) {
         total += Integer.parseInt(first.getStopDuration()) * 1000;
      }
      // Stops without a duration add nothing, so for row 2 with stop 0 at "300" and stop 1 at stay
      // 5 and "120" the total is now + 300000 + 300000 + 120000 = now + 720000.
      for (int i = 1; i < position; i++) {
         PlaceModel stop = this.stops.get(i);
         if (stop.getStopDuration() != null) {
            total += stop.getStopStayTime() * 60 * 1000 + Integer.parseInt(stop.getStopDuration()) * 1000;
         }
      }
      return total;
   }

   @Override
   public int getItemCount() {
      ArrayList<PlaceModel> stops = this.stops;
      // Before setStops the list is null, so no rows are shown.
      return stops == null ? 0 : stops.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Returning the position makes each row its own view type, which reaches onCreateViewHolder
      // and is passed to the holder.
      return position;
   }

   @Override
   public StopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_on_edit_screen, parent, false);
      return new StopViewHolder(layoutView, viewType);
   }

   public final void setStops(ArrayList<PlaceModel> stops) {
      this.stops = stops;
      notifyDataSetChanged();
   }

   public static final class StopViewHolder extends RecyclerView.ViewHolder {
      public ImageView stopIcon;
      public TextView placeNameView;
      public TextView placeAddressView;

      public StopViewHolder(View itemView, int viewType) {
         super(itemView);
         this.stopIcon = (ImageView) itemView.findViewById(R.id.ivStop);
         this.placeNameView = (TextView) itemView.findViewById(R.id.tvPlaceName);
         this.placeAddressView = (TextView) itemView.findViewById(R.id.tvPlaceAddress);
      }

      public final ImageView getStopIcon() {
         return this.stopIcon;
      }

      public final TextView getPlaceAddressView() {
         return this.placeAddressView;
      }

      public final TextView getPlaceNameView() {
         return this.placeNameView;
      }
   }
}
