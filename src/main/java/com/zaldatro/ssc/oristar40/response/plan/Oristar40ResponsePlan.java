/*
 * Response body for the schedule query: Jackson fills the plan list from the JSON key CinemaPlans,
 * next to whatever the base response class maps.
 */
package com.zaldatro.ssc.oristar40.response.plan;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zaldatro.ssc.oristar40.response.Oristar40Response;

import java.util.List;

public class Oristar40ResponsePlan extends Oristar40Response {

    @JsonProperty("CinemaPlans")
    private List<PlanInfo> CinemaPlans;
    public List<PlanInfo> getCinemaPlans() {
        return CinemaPlans;
    }

    public void setCinemaPlans(List<PlanInfo> cinemaPlans) {
        CinemaPlans = cinemaPlans;
    }
}
