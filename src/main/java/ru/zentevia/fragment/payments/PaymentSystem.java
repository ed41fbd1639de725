/*
 * Lists payment systems, each with its server id and a mutable enabled flag shared by every user
 * of the constant.
 */
package ru.zentevia.fragment.payments;

public enum PaymentSystem
{
	PAY_PAL(304);
	
	private final int id;
	private boolean enabled;
	
	PaymentSystem(int id)
	{
		this.id = id;
	}
	
	public int getId() { return id; }
	
	public int enabled()
	{
		return enabled ? 1 : 0;
	}
	
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
