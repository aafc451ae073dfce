/*
 * Stand-in for the remote Oristar40 ticketing service (type "81"). It answers the display
 * terminal registration and the schedule query from the box office, in the JSON shapes the
 * client's classes read (the registration parser rejects unknown keys).
 *
 * The terminal key is credential "key", the terminal code credential "authCode". Registration
 * gives the terminal's cinema, credential "cinema".
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class Oristar40Channel extends Channel {

	private static final String CH = "oristar40";
	private final ObjectMapper json = new ObjectMapper();
	/** terminal key to the time of its first registration */
	private final Map<String, String> registered = new HashMap<String, String>();

	public Oristar40Channel(BoxOffice office, String prefix) {
		super(office, prefix);
	}

	@Override
	protected String answer(Call call) throws Exception {
		if (call.path.equals("/ticket-gd/display_terminal/register")) {
			return register(call);
		}
		if (call.path.equals("/ticket-gd/json/getSchedules")) {
			return schedules(call);
		}
		throw new UnsupportedOperationException(call.path);
	}

	/** POST {"key": terminal key}: code 200 with the terminal's registration, 401 for an unknown key. */
	private String register(Call call) throws Exception {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		JsonNode key = call.body.isEmpty() ? null : json.readTree(call.body).get("key");
		if (key == null || !key.asText().equals(office.credential(CH, "key"))) {
			out.put("code", 401);
			out.put("msg", "unknown terminal key " + (key == null ? "" : key.asText()));
			return json.writeValueAsString(out);
		}
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		String created;
		synchronized (registered) {
			created = registered.get(key.asText());
			if (created == null) {
				registered.put(key.asText(), created = now);
			}
		}
		String cinema = office.cinema(office.credential(CH, "cinema")).id;
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("cinemaUid", cinema);
		data.put("tenantId", cinema);
		data.put("code", office.credential(CH, "authCode"));
		data.put("password", key.asText());
		data.put("createTime", created);
		data.put("updateTime", now);
		out.put("code", 200);
		out.put("msg", "success");
		out.put("data", data);
		return json.writeValueAsString(out);
	}

	/** GET tenantId, terminalCode, terminalKey, planDate (yyyy-MM-dd): the tenant's plays of that day. */
	private String schedules(Call call) throws Exception {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		if (!office.credential(CH, "authCode").equals(call.get("terminalCode"))
				|| !office.credential(CH, "key").equals(call.get("terminalKey"))) {
			return error(out, "2", "wrong terminal code or key");
		}
		String day = call.get("planDate");
		List<BoxOffice.Play> plays;
		try {
			plays = office.plays(String.valueOf(call.get("tenantId")), day, day);
		} catch (BoxOffice.Refused r) {
			return error(out, "3", r.getMessage());
		}
		List<Object> list = new ArrayList<Object>();
		for (BoxOffice.Play p : plays) {
			List<BoxOffice.Seat> seats = office.hallOf(p).seats;
			int sold = 0, free = 0;
			for (BoxOffice.Seat s : seats) {
				String st = office.seatStatus(p, s.id);
				sold += st.equals("sold") ? 1 : 0;
				free += st.equals("available") ? 1 : 0;
			}
			String start = p.start.substring(11, 16);
			int end = (Integer.parseInt(start.substring(0, 2)) * 60 + Integer.parseInt(start.substring(3)) + p.length) % (24 * 60);
			Map<String, Object> film = new LinkedHashMap<String, Object>();
			film.put("FilmCode", p.film);
			film.put("FilmName", p.filmName);
			film.put("Version", p.dimension);
			film.put("Lang", p.language);
			film.put("FeatureTime", start);
			film.put("TotalTime", String.format("%02d:%02d", end / 60, end % 60));
			List<Object> films = new ArrayList<Object>();
			films.add(film);
			Map<String, Object> plan = new LinkedHashMap<String, Object>();
			plan.put("ScreenCode", p.hall);
			plan.put("FeatureAppNo", p.id);
			plan.put("FeatureDate", p.start.substring(0, 10));
			plan.put("LowestPrice", yuan(p.lowestPrice));
			plan.put("StandardPrice", yuan(p.price));
			plan.put("TotalSeatAmount", seats.size());
			plan.put("SeatToSellAmount", free);
			plan.put("SoldSeatAmount", sold);
			plan.put("Films", films);
			list.add(plan);
		}
		out.put("ResultCode", "0");
		out.put("Message", "success");
		out.put("CinemaPlans", list);
		return json.writeValueAsString(out);
	}

	private String error(Map<String, Object> out, String code, String message) throws Exception {
		out.put("ResultCode", code);
		out.put("Message", message);
		return json.writeValueAsString(out);
	}

	private static String yuan(int cents) {
		return String.format("%d.%02d", cents / 100, cents % 100);
	}
}
