/*
 * Client particle drawn as a four-vertex quad taken from an 8 by 8 sprite sheet in
 * circleparticle.png. The constructor scales size and field_70547_e by particleScale, selects cell
 * 0 with func_70536_a, and runs one update. Each func_70071_h_ moves the column index forward or
 * backward according to shrinkOrGrow before the superclass update. func_70539_a turns the current
 * column and row into texture coordinates.
 */
package hard_wire.buidlerstoolbox.client.fx.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class PowderLightParticle extends EntityFX {

        float initialParticleScale;
        private boolean shrinkOrGrow;
        public PowderLightParticle(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ) {
                this(world, posX, posY, posZ, motionX, motionY, motionZ, 1, false);
        }
        public PowderLightParticle(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ, float particleScale, boolean shrinkorGrow) {
            super(world, posX, posY, posZ, 0D, 0D, 0D);
            // Keeps a tenth of what the superclass set for these three fields, then adds 0.4 times
            // motionX, motionY and motionZ; motionX = 1 adds 0.4.
            this.field_70159_w *= 0.10000000149011612D;
            this.field_70181_x *= 0.10000000149011612D;
            this.field_70179_y *= 0.10000000149011612D;
            this.field_70159_w += motionX * 0.4D;
            this.field_70181_x += motionY * 0.4D;
            this.field_70179_y += motionZ * 0.4D;
            this.field_70544_f *= 0.75F;
            // With particleScale 2, the size field ends at 1.5 times the value the superclass gave
            // it.
            this.field_70544_f *= particleScale;
            this.initialParticleScale = this.field_70544_f;
            // Math.random() * 0.8 + 0.6 lies in [0.6, 1.4), so this is 4 to 10 after truncation; a
            // random value of 0.5 gives 6.
            this.field_70547_e = (int)(6.0D / (Math.random() * 0.8D + 0.6D));
            // The result is scaled and truncated again, so 6 with particleScale 0.5 becomes 3.
            this.field_70547_e = (int) (this.field_70547_e * particleScale);
            this.field_70145_X = false;
            this.field_82339_as = 1.0F;
            this.shrinkOrGrow = shrinkorGrow;
            this.func_70536_a(0);

            // Instance initializers run after the super call, so textureXslots is already 8 here;
            // with shrinkOrGrow true the column is 1 once construction ends.
            this.func_70071_h_();
        }

        /**
         * Index 10 selects column 2 of row 1.
         */
        public void func_70536_a(int index) {
            this.field_94054_b = index % 8;
            this.field_94055_c = index / 8;
        }
        
        private static ResourceLocation texture = new ResourceLocation("BuildersToolbox".toLowerCase(),"textures/particle/circleparticle.png");

    @Override
    public void func_70539_a(Tessellator tess, float partialTicks,
            float rotationX, float rotationXZ, float rotationZ,
            float rotationYZ, float rotationXY) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        // Each cell is an eighth of the texture, so column 3 spans U from 0.375 to 0.5.
        final float minU = this.field_94054_b / 8.0F;
        final float maxU = minU + 0.125F;
        final float minV = this.field_94055_c / 8.0F;
        final float maxV = minV + 0.125F;
        final float scale = 0.1F * this.field_70544_f;
        // Interpolates between the previous and current position by partialTicks: 10 and 11 at
        // 0.25 give 10.25, from which field_70556_an is subtracted.
        final float x = (float)(this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTicks - field_70556_an);
        final float y = (float)(this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTicks - field_70554_ao);
        final float z = (float)(this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTicks - field_70555_ap);
        tess.func_78386_a(this.field_70552_h, this.field_70553_i, this.field_70551_j);
        // The four corners pair plus and minus of the rotationX/rotationZ terms with plus and
        // minus of the rotationYZ/rotationXY terms, each corner getting a matching corner of the
        // cell.
        tess.func_78374_a(x - rotationX * scale - rotationYZ * scale, y - rotationXZ * scale, z - rotationZ * scale - rotationXY * scale, maxU, maxV);
        tess.func_78374_a(x - rotationX * scale + rotationYZ * scale, y + rotationXZ * scale, z - rotationZ * scale + rotationXY * scale, maxU, minV);
        tess.func_78374_a(x + rotationX * scale + rotationYZ * scale, y + rotationXZ * scale, z + rotationZ * scale + rotationXY * scale, minU, minV);
        tess.func_78374_a(x + rotationX * scale - rotationYZ * scale, y - rotationXZ * scale, z + rotationZ * scale - rotationXY * scale, minU, maxV);
    }

        /**
         * Getting the rendering pass for this particle.
         */
        @Override
        public int func_70537_b() {
                return 0;
        }
        /**
         * Eight columns, matching the % 8 in func_70536_a and the 0.125 U width in func_70539_a.
         */
        private int textureXslots = 8;

        // Steps the texture frame along the sprite row before the regular update.
        @Override
        public void func_70071_h_() {
            // Once the column reaches 7 it resets to 0, whichever direction shrinkOrGrow selects.
            if(this.field_94054_b == this.textureXslots-1)
                this.field_94054_b = 0;
            else
                if(this.shrinkOrGrow)
                    ++this.field_94054_b;
                else
                    --this.field_94054_b;
            super.func_70071_h_();
        }
}
