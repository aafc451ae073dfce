/*
 * Stand-in for the remote Dx ticketing service (to be filled).
 */
package standin;

public class DxChannel extends Channel {

	public DxChannel(BoxOffice office, String prefix) {
		super(office, prefix);
	}

	@Override
	protected String answer(Call call) {
		throw new UnsupportedOperationException(call.path);
	}
}
