package app.route.models;

import java.util.List;

public class RouteResult {

  @da.a_2
  @da.c_2("solution")
  public RouteSolution solution;

  public RouteSolution getSolution() {
    return solution;
  }

  @da.a_2
  @da.c_2("copyrights")
  public List<String> copyrights = null;
}
