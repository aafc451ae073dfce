/*
 * Stand-in for the remote Cmts ticketing service (to be filled).
 */
package standin;

public class CmtsChannel extends Channel {

	public CmtsChannel(BoxOffice office, String prefix) {
		super(office, prefix);
	}

	@Override
	protected String answer(Call call) {
		throw new UnsupportedOperationException(call.path);
	}
}
