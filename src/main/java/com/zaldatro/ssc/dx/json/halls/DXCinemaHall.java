package com.zaldatro.ssc.dx.json.halls;

import com.zaldatro.ssc.model.CinemaHall;

/**
 * One hall of a cinema.
 */
public class DXCinemaHall extends CinemaHall {

}
