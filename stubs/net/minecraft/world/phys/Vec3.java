// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public record Vec3(double m_7096_, double m_7098_, double m_7094_) {
	public double m_82557_(Vec3 other) {
		double dx = m_7096_ - other.m_7096_, dy = m_7098_ - other.m_7098_, dz = m_7094_ - other.m_7094_;
		return dx * dx + dy * dy + dz * dz;
	}
}
