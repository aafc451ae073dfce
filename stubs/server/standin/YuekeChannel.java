/*
 * Stand-in for the remote Yueke ticketing service (to be filled).
 */
package standin;

public class YuekeChannel extends Channel {

	public YuekeChannel(BoxOffice office, String prefix) {
		super(office, prefix);
	}

	@Override
	protected String answer(Call call) {
		throw new UnsupportedOperationException(call.path);
	}
}
