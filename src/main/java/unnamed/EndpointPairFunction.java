package unnamed;

import com.google.common.graph.EndpointPair;

public final class EndpointPairFunction implements BlockingGetter {
	public final Object value;
	public final int kind;

	public EndpointPairFunction(Object value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	@Override
	public Object apply(Object node) {
		// Kind 0 puts node first and value second; any other kind reverses the order.
		switch (kind) {
			case 0 -> {
				return EndpointPair.e(node, value);
			}
			default -> {
				return EndpointPair.e(value, node);
			}
		}
	}
}
