package app.route.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteResult {

  @Expose
  @SerializedName("solution")
  public RouteSolution solution;

  public RouteSolution getSolution() {
    return solution;
  }

  @Expose
  @SerializedName("copyrights")
  public List<String> copyrights = null;
}
