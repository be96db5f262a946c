/*
 * Registers the mod's content with Forge when the proxy's init runs. The nested Items, Blocks and
 * Tabs classes create their objects in static initialisers the first time each class is touched,
 * and their init methods then hand those objects to GameRegistry. init registers items, blocks,
 * event handlers and tile entities before building recipes, because the recipes name those items
 * and blocks. The Brushes module flag decides both whether the brush item exists and whether it is
 * registered, and ABpowderLights decides whether the glowing powder recipes are added.
 */
package hard_wire.buidlerstoolbox.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hard_wire.buidlerstoolbox.common.block.layout.BlockLayoutScaffolding;
import hard_wire.buidlerstoolbox.common.block.layout.ItemBlockLayoutScafolding;
import hard_wire.buidlerstoolbox.common.block.layout.TileLayoutScafolding;
import hard_wire.buidlerstoolbox.common.block.marker.BlockMarker;
import hard_wire.buidlerstoolbox.common.block.marker.TileMarker;
import hard_wire.buidlerstoolbox.common.block.powder.BlockPowderLight;
import hard_wire.buidlerstoolbox.common.block.powder.BlockPowderStorage;
import hard_wire.buidlerstoolbox.common.block.powder.ItemBlockPowderStorage;
import hard_wire.buidlerstoolbox.common.block.powder.TilePowderLight;
import hard_wire.buidlerstoolbox.common.block.powder.TilePowderStorage;
import hard_wire.buidlerstoolbox.common.handler.BTGUIHandler;
import hard_wire.buidlerstoolbox.common.handler.CommonHandler;
import hard_wire.buidlerstoolbox.common.items.brush.Brush;
import hard_wire.buidlerstoolbox.common.items.dust.DustColoredPowder;
import hard_wire.buidlerstoolbox.common.util.config.BuildersToolboxConfig;
import hard_wire.lib.tick.handler.TickHandler;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class Proxy_Common {

    /** Run all our registry classes. */
    public void init() {
        // Handlers.init reads Items.buildersBrush, and initRecipes uses Items and Blocks, so
        // recipes come last, once every referenced object is registered.
        Items.init();
        Blocks.init();
        Handlers.init();
        TileEntity.init();

        initRecipes();
    }

    /**
     * Ore dictionary dye names indexed by color, so entry i is the dye used for powder damage
     * value i; the array needs exactly 16 entries for the loop below.
     */
    String[] dyeTypes = new String[]{"dyeBlack", "dyeRed", "dyeGreen", "dyeBrown", "dyeBlue", "dyePurple", "dyeCyan", "dyeLightGray", "dyeGray", "dyePink", "dyeLime", "dyeYellow", "dyeLightBlue", "dyeMagenta", "dyeOrange", "dyeWhite"};

    public void initRecipes() {
        // For each of the 16 colors, the scaffolding stack carries the color twice, as its damage
        // value and as an integer tag under colorID, so both match the powder of the same color in
        // the one-row recipe.
        for (int i = 0; i < 16; i++) {
            ItemStack stack = new ItemStack(Blocks.layoutScafolding, 1, i);
            // A new compound replaces any tag on the stack before the color is written.
            stack.field_77990_d = new NBTTagCompound();
            stack.field_77990_d.func_74768_a(BlockLayoutScaffolding.colorID, i);

            GameRegistry.addRecipe(stack, "xyx", 'x', new ItemStack(net.minecraft.init.Items.field_151055_y), 'y', new ItemStack(Items.coloredPowder, 1, i));
        }

        // Shaped ore recipe: the dye name at top and bottom matches any item registered under that
        // name, with one item in the centre and another on both sides; e.g. i = 1 gives powder
        // color 1 from "dyeRed".
        for( int i = 0; i < 16; i++) GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Items.coloredPowder, 1, i), " D ","RGR", " D ", 'D', dyeTypes[i], 'G', new ItemStack(net.minecraft.init.Items.field_151016_H), 'R', new ItemStack(net.minecraft.init.Items.field_151137_ax)));

        // Nine powders of color i craft the storage block with damage i.
        for (int i = 0; i < 16; i++)
            GameRegistry.addRecipe(new ItemStack(Blocks.powderStorage, 1, i), "PPP", "PPP", "PPP", 'P', new ItemStack(Items.coloredPowder, 1, i));

        // WILDCARD_VALUE lets any powder color and any storage block color fill those slots.
        GameRegistry.addRecipe(new ItemStack(Blocks.marker, 1), "ipi", "pbp", "ipi", 'i', new ItemStack(net.minecraft.init.Items.field_151042_j), 'p', new ItemStack(Items.coloredPowder, 1, OreDictionary.WILDCARD_VALUE), 'b', new ItemStack(Blocks.powderStorage, 1, OreDictionary.WILDCARD_VALUE));

        if (BuildersToolbox.instance.config.ABpowderLights) {
            // Damage values 16 to 31 only get a recipe when the config flag is set; each is powder
            // of color i-16 plus one extra item, e.g. damage 21 comes from damage 5.
            for (int i = 16; i < 32; i++) {
                GameRegistry.addShapelessRecipe(new ItemStack(Items.coloredPowder, 1, i), new Object[]{new ItemStack(Items.coloredPowder, 1, i - 16), new ItemStack(net.minecraft.init.Items.field_151114_aO)});
            }
        }
    }

    /** Handler Registry class. */
    public static class Handlers {
        /**
         * Created when Handlers is first loaded, so init registers these same instances on the
         * event buses.
         */
        public static CommonHandler commonHandler = new CommonHandler();
        public static TickHandler ticker = new TickHandler();
        public static BTGUIHandler guiHandler = new BTGUIHandler();
        public static Brush brushHandler;

        public static void init() {
            MinecraftForge.EVENT_BUS.register(commonHandler);
            // commonHandler goes on both the Forge and FML buses, which deliver different events.
            FMLCommonHandler.instance().bus().register(commonHandler);
            FMLCommonHandler.instance().bus().register(ticker);
            // buildersBrush is null when the module is off, so it is registered only under the
            // same flag that created it.
            if (BuildersToolboxConfig.Module.Brushes.get()) {
                brushHandler = Items.buildersBrush;

                MinecraftForge.EVENT_BUS.register(brushHandler);
            }
            // GUI handler is bound to the mod instance, which must already be set by FML.
            NetworkRegistry.INSTANCE.registerGuiHandler(BuildersToolbox.instance, guiHandler);

            if( BuildersToolboxConfig.Module.Brushes.get()) MinecraftForge.EVENT_BUS.register(Items.buildersBrush);
        }
    }

    /** Item Registry class. */
    public static class Items {
        public static Brush buildersBrush;
        public static DustColoredPowder coloredPowder;

        static {
            // When the Brushes module is off, buildersBrush stays null, so any code using it must
            // check the same flag first.
            if(BuildersToolboxConfig.Module.Brushes.get()) buildersBrush = new Brush();
            coloredPowder = new DustColoredPowder();
        }

        public static void init() {
            // Registration name comes from each item's getName, so the two names must differ.
            if(BuildersToolboxConfig.Module.Brushes.get()) GameRegistry.registerItem(buildersBrush, buildersBrush.getName());
            GameRegistry.registerItem(coloredPowder, coloredPowder.getName());
        }
    }

    /** Block registry class. */
    public static class Blocks {
        /**
         * Blocks are built when this class first loads, which happens during Blocks.init or
         * earlier if anything touches these fields first.
         */
        public static BlockLayoutScaffolding layoutScafolding = new BlockLayoutScaffolding(Material.field_151573_f);
        public static BlockPowderLight powderLight = new BlockPowderLight(Material.field_151592_s);
        public static BlockPowderStorage powderStorage = new BlockPowderStorage();
        public static BlockMarker marker = new BlockMarker(Material.field_151573_f, BuildersToolbox.modID);

        public static void init() {
            // The custom item block classes are passed for the scaffolding and storage blocks,
            // whose stacks use damage values or tags for color.
            GameRegistry.registerBlock(layoutScafolding, ItemBlockLayoutScafolding.class, layoutScafolding.getName());
            GameRegistry.registerBlock(powderLight, powderLight.getName());
            GameRegistry.registerBlock(powderStorage, ItemBlockPowderStorage.class, powderStorage.getName());
            GameRegistry.registerBlock(marker, marker.getName());
        }
    }

    /** TileEntity Registry class. */
    public static class TileEntity {

        public static void init() {
            // Each tile entity id is the mod id followed by the class's name field, so two tile
            // classes with the same name would collide.
            GameRegistry.registerTileEntity(TilePowderLight.class, BuildersToolbox.modID + TilePowderLight.name);
            GameRegistry.registerTileEntity(TileLayoutScafolding.class, BuildersToolbox.modID + TileLayoutScafolding.name);
            GameRegistry.registerTileEntity(TilePowderStorage.class, BuildersToolbox.modID + TilePowderStorage.name);
            GameRegistry.registerTileEntity(TileMarker.class, BuildersToolbox.modID + TileMarker.name);
        }
    }

    /** Our Mod CreativeTabs. */
    public static class Tabs {
        /**
         * The tab label key is the lower-cased mod id plus "_mainTab"; its icon item is built from
         * the scaffolding block on the client only.
         */
        public static CreativeTabs mainTab = new CreativeTabs(BuildersToolbox.modID.toLowerCase() + "_mainTab") {
            @SideOnly(Side.CLIENT)
            public Item func_78016_d() {
                return ItemBlockLayoutScafolding.func_150898_a(Blocks.layoutScafolding);
            }
        };
    }
}
