// Stand-in for FML's ByteBufUtils: NBT written to and read from a buffer.
package cpw.mods.fml.common.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/**
	 * Writes the tag uncompressed with no length prefix, unlike FML, which gzips it behind a
	 * length and accepts null.
	 */
	public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
		try {
			tag.write(new DataOutputStream(new ByteBufOutputStream(buf)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf buf) {
		NBTTagCompound tag = new NBTTagCompound();
		try {
			tag.read(new DataInputStream(new ByteBufInputStream(buf)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return tag;
	}
}
